package unnamed;

/** Stand-in for Compose UI's layout coordinates: a position in another coordinate space, packed. */
public interface PositionSource {
    long localPosition(CoordinateSpace space);
}
