package unnamed;

/** Stand-in for Compose UI's IntOffset value class, boxed. */
public final class RoundedOffset {
    public final long packedValue;

    public RoundedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
