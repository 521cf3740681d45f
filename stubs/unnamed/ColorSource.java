package unnamed;

/** Stand-in for Compose's ColorProducer over a property reference. */
public final class ColorSource {
    public final PropertyRef ref;

    public ColorSource(PropertyRef ref) {
        this.ref = ref;
    }

    public long color() {
        return ((ColorValue) ref.get()).value;
    }
}
