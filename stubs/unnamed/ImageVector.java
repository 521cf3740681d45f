package unnamed;

/** Stand-in for Compose's ImageVector; only its name is kept. */
public final class ImageVector {
    public final String name;

    ImageVector(String name) {
        this.name = name;
    }
}
