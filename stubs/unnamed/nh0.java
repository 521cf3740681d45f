package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's CompositionLocal under its obfuscated name (also SharedConfig), over a real composition local. */
public final class nh0 extends SharedConfig {
    public final ProvidableCompositionLocal<Object> local;

    public nh0(Function0<Object> defaultValue) {
        local = CompositionLocalKt.staticCompositionLocalOf(defaultValue);
    }
}
