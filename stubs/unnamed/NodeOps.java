package unnamed;

/** Stand-in for Compose UI's ComposeUiNode constructor and setters under another spelling (the same objects as az's). */
public final class NodeOps {
    public static final c00 CONSTRUCTOR = az.b;
    public static final xc SET_MEASURE_POLICY = az.f;
    public static final xc SET_LOCALS = az.e;
    public static final xc SET_KEY_HASH = az.g;
    public static final q7 APPLY_KEY_HASH = az.h;
    public static final xc SET_MODIFIER = az.d;

    private NodeOps() {
    }
}
