package unnamed;

/** Stand-in for a Compose state helper under its obfuscated holder name (D: an int state's value). */
public final class bk3 {
    private bk3() {
    }

    public static int D(xw2 state) {
        return ((Number) state.getValue()).intValue();
    }
}
