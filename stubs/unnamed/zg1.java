package unnamed;

/** Stand-in for Material3's MaterialTheme.colorScheme under its obfuscated holder name (p); f packs a TextRange (start high, end low). */
public final class zg1 {
    private zg1() {
    }

    public static ColorScheme p(Composer composer) {
        return (ColorScheme) composer.consume(ThemeLocals.LocalColorScheme);
    }

    public static long f(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
