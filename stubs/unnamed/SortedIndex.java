package unnamed;

/** Stand-in for Compose's VectorizedKeyframesSpec under a descriptive name: the sorted keyframe times, their vectors, the duration and the easing. */
public final class SortedIndex {
    public final IntList timestamps;
    public final ObjectMap keyframes;
    public final int durationMillis;
    public final EmptyRange easing;

    public SortedIndex(IntList timestamps, ObjectMap keyframes, int durationMillis, EmptyRange easing) {
        this.timestamps = timestamps;
        this.keyframes = keyframes;
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
