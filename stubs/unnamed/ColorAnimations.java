package unnamed;

/** Stand-in for Compose's animateColorAsState: no animation, the state holds the target at once. */
public final class ColorAnimations {
    public static ValueState animateColor(long target, AnimSpec spec, Composer composer, int changed, int defaults) {
        return SnapshotStates.rememberUpdatedState(new ColorValue(target), composer);
    }
}
