package unnamed;

/** Stand-in for the unidentified static call VideoSinkChain makes on message 10000 (Media3's spherical surface view, which this app lacks; ShapeSpec in the library copy, renamed, as the app's ShapeSpec is another thing): does nothing. */
public final class SphericalViewHook {
    private SphericalViewHook() {
    }

    public static void e() {
    }
}
