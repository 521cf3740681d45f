package unnamed;

/** Stand-in for Compose's AnimationSpec: the motion key it was made for. */
public final class AnimSpec {
    public final MotionKey key;

    public AnimSpec(MotionKey key) {
        this.key = key;
    }
}
