package unnamed;

/** Stand-in for Compose's PaintingStyle. */
public enum Palette {
    SOLID,
    STROKE
}
