package unnamed;

/** Stand-in for the bundled Kotlin string-template builder helpers under a renamed name. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A StringBuilder holding the parts in order. */
    public static StringBuilder of(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder start(String... parts) {
        return of(parts);
    }

    public static String join(String... parts) {
        return of(parts).toString();
    }
}
