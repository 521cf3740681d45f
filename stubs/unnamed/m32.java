package unnamed;

import java.util.Objects;

/** Stand-in for the bundled Kotlin stdlib's Pair under its renamed name: o is first, p is second. */
public final class m32<A, B> {
    public final A o;
    public final B p;

    public m32(A first, B second) {
        this.o = first;
        this.p = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m32 && Objects.equals(o, ((m32) other).o) && Objects.equals(p, ((m32) other).p);
    }

    @Override
    public int hashCode() {
        return Objects.hash(o, p);
    }

    @Override
    public String toString() {
        return "(" + o + ", " + p + ")";
    }
}
