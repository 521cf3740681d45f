package unnamed;

/** Stand-in for Compose's KeyframesSpec.KeyframeEntity under a descriptive name: key the keyframe's value, value its arc mode. */
public final class IndexRange {
    public final Object key;
    public final int value;

    public IndexRange(Object key, int value) {
        this.key = key;
        this.value = value;
    }
}
