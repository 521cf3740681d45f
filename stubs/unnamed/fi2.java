package unnamed;

/** Stand-in for Compose's rowMeasurePolicy under its obfuscated holder name (a). */
public final class fi2 {
    private fi2() {
    }

    public static gi2 a(vc horizontalArrangement, tl verticalAlignment, Composer composer, int changed) {
        return gi2.ROW;
    }
}
