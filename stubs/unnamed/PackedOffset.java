package unnamed;

/** Stand-in for Compose's IntSize value class, boxed: width in the high 32 bits, height in the low. */
public final class PackedOffset {
    public final long value;

    public PackedOffset(long value) {
        this.value = value;
    }
}
