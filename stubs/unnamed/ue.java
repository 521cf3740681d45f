package unnamed;

/** Stand-in for an unidentified bundled composable under its obfuscated holder name (b, which LayerContentLambda restarts); it emits nothing here. */
public final class ue {
    private ue() {
    }

    public static void b(mr1 modifier, ht0 content, zx zoom, float threshold, ph3 origin, h73 bounds, bu0 composer, int changed) {
    }
}
