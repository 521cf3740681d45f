package unnamed;

/** Stand-in for the bundled Kotlin string-template finisher under a renamed name: appends the last parts and builds the string. */
public final class StringBytes {
    private StringBytes() {
    }

    public static String concat(StringBuilder builder, String part, String last) {
        return builder.append(part).append(last).toString();
    }
}
