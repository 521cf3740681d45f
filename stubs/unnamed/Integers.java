package unnamed;

/** Stand-in for the Bundle keys of several Media3 field numbers at once (Util.intToStringMaxRadix of each). */
public final class Integers {
    private Integers() {
    }

    public static String[] of(int... fields) {
        String[] keys = new String[fields.length];
        for (int i = 0; i < fields.length; i++) keys[i] = Flags.flag(fields[i]);
        return keys;
    }
}
