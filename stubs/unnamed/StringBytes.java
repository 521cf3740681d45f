package unnamed;

/** Stand-in for the bundled Kotlin string-template finisher under a renamed name: appends the last parts and builds the string. */
public final class StringBytes {
    private StringBytes() {
    }

    public static String concat(StringBuilder builder, String part, String last) {
        return builder.append(part).append(last).toString();
    }

    public static String finish(StringBuilder builder, float last, char end) {
        return builder.append(last).append(end).toString();
    }

    public static String finish(StringBuilder builder, int last, char end) {
        return builder.append(last).append(end).toString();
    }

    /** One step of a 31-based hash: (hash of value + acc) * factor. */
    public static int mix(float value, int acc, int factor) {
        return (Float.hashCode(value) + acc) * factor;
    }
}
