package unnamed;

/**
 * Every operation takes and returns AnimationVector values; measure reduces three of them to a long.
 */
public interface Solver {
    boolean isReady();

    AnimationVector transformA(long time, AnimationVector floatMap, AnimationVector sx, AnimationVector sy);

    AnimationVector transformB(long time, AnimationVector floatMap, AnimationVector sx, AnimationVector sy);

    AnimationVector combine(AnimationVector result, AnimationVector unsafe, AnimationVector floatMap);

    long measure(AnimationVector coordinates, AnimationVector derivatives, AnimationVector curvatures);
}
