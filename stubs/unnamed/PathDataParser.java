package unnamed;

/** Stand-in for Compose's vector PathParser (renamed): buffer holds a path command's numbers. */
public final class PathDataParser {
    public float[] buffer;
}
