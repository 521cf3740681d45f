package unnamed;

/** Stand-in for Compose's Paint: the style, alpha and blend mode it is set to; nothing is drawn with it here. */
public final class Style {
    public Palette paint;
    public float alpha;
    public int blendMode;

    public void setPaint(Palette paint) {
        this.paint = paint;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
    }
}
