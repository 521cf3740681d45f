package unnamed;

/** Stand-in for Compose's VectorizedKeyframeSpecElementInfo under a descriptive name: a keyframe's vector and its arc mode. */
public final class TrackItem {
    public final AnimationVector vector;
    public final int arcMode;

    public TrackItem(AnimationVector vector, int arcMode) {
        this.vector = vector;
        this.arcMode = arcMode;
    }
}
