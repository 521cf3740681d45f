package unnamed;

import java.util.Objects;

/** Stand-in for the bundled Kotlin stdlib's Triple under its renamed name: o, p and q are first, second and third. */
public final class p93<A, B extends Number, C> {
    public final A o;
    public final B p;
    public final C q;

    public p93(A first, B second, C third) {
        this.o = first;
        this.p = second;
        this.q = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof p93)) return false;
        p93 that = (p93) other;
        return Objects.equals(o, that.o) && Objects.equals(p, that.p) && Objects.equals(q, that.q);
    }

    @Override
    public int hashCode() {
        return Objects.hash(o, p, q);
    }

    @Override
    public String toString() {
        return "(" + o + ", " + p + ", " + q + ")";
    }
}
