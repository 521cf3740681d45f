package unnamed;

/** Stand-in for Compose's animateDpAsState: no animation, the state holds the target at once. */
public final class DpAnimations {
    public static ValueState animateDp(float target, AnimSpec spec, Composer composer, int changed, int defaults) {
        return SnapshotStates.rememberUpdatedState(new DpValue(target), composer);
    }
}
