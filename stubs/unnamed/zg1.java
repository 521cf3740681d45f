package unnamed;

/** Stand-in for Material3's MaterialTheme.colorScheme under its obfuscated holder name (p). */
public final class zg1 {
    private zg1() {
    }

    public static yv p(bu0 composer) {
        return (yv) composer.j(aw.a);
    }
}
