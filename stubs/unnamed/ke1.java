package unnamed;

/** Stand-in for a material icon getter under its obfuscated holder name (t: the settings icon). */
public final class ke1 {
    private static b31 settings;

    private ke1() {
    }

    public static b31 t() {
        if (settings == null) {
            settings = new a31("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return settings;
    }
}
