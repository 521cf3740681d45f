package unnamed;

/** Stand-in for Compose's NodeCoordinator as a source of LayoutCoordinates. */
public interface Coordinator {
    LayoutHandle coordinates();
}
