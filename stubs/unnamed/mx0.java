package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose's vector PathBuilder under its obfuscated name; the path is not drawn, so its nodes are not built. */
public final class mx0 {
    public final ArrayList a = new ArrayList();

    public mx0(byte unused) {
    }

    public void q(float x, float y) {
    }

    public void o(float x, float y) {
    }

    public void n(float dx) {
    }

    public void u(float dy) {
    }

    public void k(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    }

    public void r(float dx2, float dy2, float dx3, float dy3) {
    }

    public void i() {
    }
}
