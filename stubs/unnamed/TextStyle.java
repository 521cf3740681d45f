package unnamed;

/** Stand-in for Compose's TextAlign (a value class of its kind) under a descriptive name. */
public final class TextStyle {
    public final int kind;

    public TextStyle(int kind) {
        this.kind = kind;
    }
}
