package unnamed;

/** Stand-in for a Compose state helper under its obfuscated holder name (D: an int state's value; R the composite key hash; T reports an unexpected applier; u0 a list row's minimum height). */
public final class bk3 {
    private bk3() {
    }

    public static int D(State state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final float u0 = 56.0F;

    public static long R(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static void T() {
        throw new IllegalStateException("Invalid applier");
    }
}
