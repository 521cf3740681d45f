package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's effects under their obfuscated holder name: d DisposableEffect (effect returns a DisposableEffectResult), k SideEffect, w rememberCoroutineScope (a placeholder scope). */
public final class r50 {
    private r50() {
    }

    @SuppressWarnings("unchecked")
    public static void d(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) scope -> (DisposableEffectResult) effect.invoke(scope), composer.real, 0);
    }

    public static void k(Function0 effect, Composer composer) {
        EffectsKt.SideEffect((Function0) effect, composer.real, 0);
    }

    public static n30 w(Composer composer) {
        return new n30() {
        };
    }
}
