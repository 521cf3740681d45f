package unnamed;

/** Stand-in for Compose's TextAlign (a value class of its kind). */
public final class TextAlign {
    public final int kind;

    public TextAlign(int kind) {
        this.kind = kind;
    }
}
