package unnamed;

/** Stand-in for Compose's columnMeasurePolicy under its obfuscated holder name (a). */
public final class iw {
    private iw() {
    }

    public static kw a(vc verticalArrangement, sl horizontalAlignment, Composer composer, int changed) {
        return kw.COLUMN;
    }
}
