/*
 * Wraps a packed long in which bits 32–39 select the unit type and the low 32 bits hold a float
 * value. Display strings, equality and the hash all use the whole long.
 */
package unnamed;

public final class TextUnit {
    /**
     * The index is the type bits: 0 is unspecified, 1 is sp (raw 1 << 32) and 2 is em (raw 2 <<
     * 32).
     */
    public static final UnitType[] unitTypes = {new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};
    public static final long UNSPECIFIED = PackUtils.pack(0L, Float.NaN);
    public final long packedValue;

    public TextUnit(long j) {
        this.packedValue = j;
    }

    public static final boolean equalsRaw(long j, long j2) {
        return j == j2;
    }

    public static final long typeOf(long j) {
        // The mask 1095216660480 is 0xFF << 32, so bits 32–39 become the table index. For example,
        // 4294967296 combined with any float's bits gives index 1.
        return unitTypes[(int) ((j & 1095216660480L) >>> 32)].raw;
    }

    public static final float rawValue(long j) {
        // Reinterprets the low 32 bits as the bit pattern of an IEEE float.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static String toDisplayString(long j) {
        long typeOf = typeOf(j);
        if (UnitType.equalsRaw(typeOf, 0L)) {
            return "Unspecified";
        }
        if (UnitType.equalsRaw(typeOf, 4294967296L)) {
            // For example, an sp value holding 16.0f prints as "16.0.sp".
            return rawValue(j) + ".sp";
        }
        if (!UnitType.equalsRaw(typeOf, 8589934592L)) {
            return "Invalid";
        }
        return rawValue(j) + ".em";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextUnit) {
            if (this.packedValue == ((TextUnit) obj).packedValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.packedValue);
    }
}
