package unnamed;

/** Stand-in for Compose UI's Offset value class, boxed. */
public final class OffsetValue {
    public final long packedValue;

    public OffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
