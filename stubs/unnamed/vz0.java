package unnamed;

/** Stand-in for the unidentified element type of MediaRouteQueue's no-argument constructor's array. */
public final class vz0 {
}
