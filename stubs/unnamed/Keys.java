package unnamed;

/** Stand-in for Media3's Util.intToStringMaxRadix under a second renamed name; the same as Flags.flag. */
public final class Keys {
    private Keys() {
    }

    public static String fromInt(int field) {
        return Flags.flag(field);
    }
}
