package unnamed;

/**
 * Stand-in for Compose's TextUnit helpers under a descriptive name: sp, the unspecified unit and equality
 * on packed values; fromDouble and fromInt are Double.sp and Int.sp, pack packs a unit type with a value (as TextUnit).
 */
public final class TextUnits {
    public static final long unspecified = 0L;

    private TextUnits() {
    }

    /** value.sp, as the value itself (nothing is drawn). */
    public static long sp(int value) {
        return value;
    }

    public static boolean same(long first, long second) {
        return first == second;
    }

    public static long fromDouble(double value) {
        return pack(0x100000000L, (float) value);
    }

    public static long fromInt(int value) {
        return pack(0x100000000L, value);
    }

    public static long pack(long unitType, float value) {
        return PackUtils.pack(unitType, value);
    }
}
