package unnamed;

/** Stand-in for the bundled Kotlin stdlib's ClosedFloatRange under its renamed name: a start, b end; static a is lessThanOrEquals. */
public final class dv {
    public final float a;
    public final float b;

    public dv(float start, float end) {
        this.a = start;
        this.b = end;
    }

    public static boolean a(float first, float second) {
        return first <= second;
    }

    @Override
    public String toString() {
        return a + ".." + b;
    }
}
