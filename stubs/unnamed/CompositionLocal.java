package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's CompositionLocal (also SharedConfig), over a real composition local. */
public final class CompositionLocal extends SharedConfig {
    public final ProvidableCompositionLocal<Object> local;

    public CompositionLocal(Function0<Object> defaultValue) {
        local = CompositionLocalKt.staticCompositionLocalOf(defaultValue);
    }
}
