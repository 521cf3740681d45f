package unnamed;

import androidx.compose.runtime.EffectsKt;


/** Stand-in for Compose's LaunchedEffect under a descriptive name, over the real one. */
public final class Effects {
    private Effects() {
    }

    public static void launchedEffect(SuspendBlock block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.real, 0);
    }
}
