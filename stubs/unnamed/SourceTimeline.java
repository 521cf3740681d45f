package unnamed;

/** Stand-in for Compose's VectorizedDurationBasedAnimationSpec (renamed): a Solver with a duration and a start delay, in milliseconds. */
public interface SourceTimeline extends Solver {
    int getDuration();

    int getInitialOffset();
}
