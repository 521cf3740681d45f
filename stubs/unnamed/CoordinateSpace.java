package unnamed;

/** Stand-in for Compose UI's layout coordinates as a target space. */
public interface CoordinateSpace {
}
