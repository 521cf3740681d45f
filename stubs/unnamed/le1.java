package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a bundled, merged static holder under its obfuscated name: T0 is Compose's Updater.set,
 * O0 its Updater.reconcile, L0 mutableStateOf, t0 and v0 Kotlin's coerceIn for floats and longs (each calls AppUtilsKt's
 * setIfChanged, runUpdate, createMutableState, coerceInFloat or coerceInLong); rememberUpdated is Compose's rememberUpdatedState.
 */
public class le1 {
    public static void T0(Function2 setter, Composer composer, Object value) {
        AppUtilsKt.setIfChanged(setter, composer, value);
    }

    public static void O0(Composer composer, Function1 update) {
        AppUtilsKt.runUpdate(composer, update);
    }

    /** MainActivity's spelling of mutableStateOf. */
    public static StateValue mutableStateOf(Object value) {
        return new StateValue(value);
    }

    public static SnapshotMutableState L0(Object value) {
        return AppUtilsKt.createMutableState(value);
    }

    public static float t0(float value, float minimum, float maximum) {
        return AppUtilsKt.coerceInFloat(value, minimum, maximum);
    }

    public static long v0(long value, long minimum, long maximum) {
        return AppUtilsKt.coerceInLong(value, minimum, maximum);
    }

    /** Compose's rememberUpdatedState: one remembered state per call site, set to value on every pass. */
    public static ValueState rememberUpdated(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new ValueState(value);
            composer.updateRememberedValue(remembered);
        }
        ValueState state = (ValueState) remembered;
        state.setValue(value);
        return state;
    }
}
