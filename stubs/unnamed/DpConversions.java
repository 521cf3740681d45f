/*
 * Throws instead of converting.
 */
package unnamed;

/** Stand-in for Compose's Density.roundToPx. */
public final class DpConversions {
    private DpConversions() {
    }

    public static int roundToPx(float dp, ScreenDensity density) {
        throw new UnsupportedOperationException();
    }
}
