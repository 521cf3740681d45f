package unnamed;

/** Stand-in for Compose UI's Color.Unspecified. */
public final class ColorConstants {
    public static final long unspecified = 16L;

    private ColorConstants() {
    }
}
