package unnamed;

/** Stand-in for Media3's Util.intToStringMaxRadix (renamed): the Bundle key of a field number. */
public final class Flags {
    private Flags() {
    }

    public static String flag(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
