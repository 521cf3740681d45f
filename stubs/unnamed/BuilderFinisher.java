package unnamed;

/** Stand-in for the bundled Kotlin string-template finisher under a second renamed name; the same function as StringBytes.concat. */
public final class BuilderFinisher {
    private BuilderFinisher() {
    }

    public static String finish(StringBuilder builder, String part, String last) {
        return StringBytes.concat(builder, part, last);
    }
}
