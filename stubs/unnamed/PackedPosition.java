package unnamed;

/** Stand-in for Compose's IntOffset value class, boxed: x in the high 32 bits, y in the low. */
public final class PackedPosition {
    public final long value;

    public PackedPosition(long value) {
        this.value = value;
    }
}
