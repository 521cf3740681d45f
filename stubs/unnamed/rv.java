package unnamed;

/** Stand-in for Compose's Color under its obfuscated name: a is the value (ARGB); b black. */
public final class rv {
    public static final long b = 0xFF000000L;

    public final long a;

    public rv(long a) {
        this.a = a;
    }
}
