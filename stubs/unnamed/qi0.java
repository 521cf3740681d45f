package unnamed;

/** Stand-in for androidx.emoji2's EmojiCompat under its obfuscated name; never configured here, so d() is false. */
public final class qi0 {
    /** The compat's internals; b is its metadata processor. */
    public final Internals e = new Internals();

    public static boolean d() {
        return false;
    }

    public static qi0 a() {
        throw new IllegalStateException("EmojiCompat is not initialized.");
    }

    /** The load state (1: loaded). */
    public int c() {
        return 0;
    }

    /** Start of the emoji before offset, or -1 when none. */
    public int b(CharSequence text, int offset) {
        return -1;
    }

    public static final class Internals {
        public final xe b = new xe();
    }
}
