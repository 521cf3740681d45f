package unnamed;

/** Stand-in for the unidentified Media3 holder of the player that MediaRouteQueue.setTrack updates (o). */
public final class pl0 {
    public yl0 o;
}
