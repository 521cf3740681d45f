package unnamed;

/** Stand-in for Compose's stringResource under a descriptive name (bf1.B). */
public final class Resources {
    private Resources() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.get(id, composer);
    }
}
