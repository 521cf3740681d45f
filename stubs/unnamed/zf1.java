package unnamed;

/** Stand-in for the bundled Kotlin stdlib's "to" (a Pair) under its renamed holder (t). */
public final class zf1 {
    private zf1() {
    }

    public static m32 t(Object first, Object second) {
        return new m32(first, second);
    }
}
