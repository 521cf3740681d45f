package unnamed;

/** Stand-in for Compose's SnapshotStateKt helpers the screens call: mutableStateOf and rememberUpdatedState. */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    /** MainActivity's mutableStateOf. */
    public static StateValue mutableStateOf(Object value) {
        return new StateValue(value);
    }

    /** Compose's rememberUpdatedState: one remembered state per call site, set to value on every pass. */
    public static ValueState rememberUpdatedState(Object value, Composer composer) {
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
