package unnamed;

/** Stand-in for Compose's TextUnitType (renamed): the type bits of a packed text unit. */
public final class UnitType {
    public final long raw;

    public UnitType(long raw) {
        this.raw = raw;
    }

    public static boolean equalsRaw(long a, long b) {
        return a == b;
    }
}
