package unnamed;

/** Stand-in for Compose's BorderModifierNode under its obfuscated name: F width, G brush, H shape, I its draw-cache node. */
public final class tm extends ModifierNode {
    public float F;
    public SolidBrush G;
    public Shape H;
    public final DrawCache I = new DrawCache();

    public tm(float width, SolidBrush brush, Shape shape) {
        F = width;
        G = brush;
        H = shape;
    }

    /** Compose's CacheDrawModifierNode: E0 is invalidateDrawCache; nothing is drawn here, so it only counts. */
    public static final class DrawCache {
        public int invalidations;

        public void E0() {
            invalidations++;
        }
    }
}
