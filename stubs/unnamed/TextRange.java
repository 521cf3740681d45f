package unnamed;

/** Stand-in for Compose's TextRange (a packed long; c is the companion's load marker). */
public final class TextRange {
    public static int c;
}
