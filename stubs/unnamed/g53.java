package unnamed;

/** Stand-in for Compose's TextRange under its obfuscated name (a packed long; c is the companion's load marker). */
public final class g53 {
    public static int c;
}
