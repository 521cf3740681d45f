package unnamed;

/** Stand-in for Compose's TextFieldSelectionManager: callback is its requestAutofillAction. */
public final class SemanticsManager {
    public SemanticsCallback callback;
}
