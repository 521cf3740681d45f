package unnamed;

/** Stand-in for Compose's TextUnit pack (renamed): type bits ORed with the value's float bits. */
public final class PackUtils {
    private PackUtils() {
    }

    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 4294967295L);
    }
}
