package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for an unidentified bundled composable under its obfuscated holder name (b, which LayerContentLambda restarts); it emits nothing here. */
public final class ue {
    private ue() {
    }

    public static void b(Modifier modifier, Function2 content, ComposableContent zoom, float threshold, WindowInsets origin, h73 bounds, Composer composer, int changed) {
    }
}
