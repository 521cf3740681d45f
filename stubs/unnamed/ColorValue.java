package unnamed;

/** Stand-in for Compose's Color value class: a packed colour. */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
