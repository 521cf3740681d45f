package unnamed;

/**
 * Every operation takes and returns zd values; measure reduces three of them to a long.
 */
public interface Solver {
    boolean isReady();

    zd transformA(long time, zd floatMap, zd sx, zd sy);

    zd transformB(long time, zd floatMap, zd sx, zd sy);

    zd combine(zd result, zd unsafe, zd floatMap);

    long measure(zd coordinates, zd derivatives, zd curvatures);
}
