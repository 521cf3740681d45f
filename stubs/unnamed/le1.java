package unnamed;

/**
 * Stand-in for a bundled, merged static holder under its obfuscated name: T0 is Compose's Updater.set,
 * O0 its Updater.reconcile, L0 mutableStateOf, t0 and v0 Kotlin's coerceIn for floats and longs (AppUtilsKt carries copies as
 * setIfChanged, runUpdate, createMutableState, coerceInFloat and coerceInLong); rememberUpdated is Compose's rememberUpdatedState.
 */
public class le1 {
    /** Sets value on the current node through setter when inserting or when it differs from the stored one. */
    public static void T0(ht0 setter, bu0 composer, Object value) {
        if (composer.S || !java.util.Objects.equals(composer.Q(), value)) {
            composer.m0(value);
            composer.b(setter, value);
        }
    }

    /** Runs update on the current node on every pass. */
    public static void O0(bu0 composer, ts0 update) {
        composer.b((ht0) (node, unit) -> update.b(node), kb3.a);
    }

    /** MainActivity's spelling of mutableStateOf. */
    public static StateValue mutableStateOf(Object value) {
        return new StateValue(value);
    }

    public static z32 L0(Object value) {
        return new z32(value, iw1.G);
    }

    public static float t0(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        return value < minimum ? minimum : value > maximum ? maximum : value;
    }

    /** coerceIn for longs: AppUtilsKt.coerceInLong. */
    public static long v0(long value, long minimum, long maximum) {
        return AppUtilsKt.coerceInLong(value, minimum, maximum);
    }

    /** Compose's rememberUpdatedState: one remembered state per call site, set to value on every pass. */
    public static ValueState rememberUpdated(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == RememberSentinel.EMPTY) {
            remembered = new ValueState(value);
            composer.updateRememberedValue(remembered);
        }
        ValueState state = (ValueState) remembered;
        state.setValue(value);
        return state;
    }
}
