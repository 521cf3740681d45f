package unnamed;

/** Stand-in for Compose's stringResource under another name: get (bf1.B) and format (bf1.C). */
public final class StringResources {
    private StringResources() {
    }

    public static String get(int id, Composer composer) {
        return bf1.B(id, (Composer) composer);
    }

    public static String format(int id, Object[] args, Composer composer) {
        return bf1.C(id, args, (Composer) composer);
    }
}
