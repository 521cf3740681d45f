package unnamed;

/** Stand-in for Compose UI's FocusState, as an onFocusChanged callback receives it. */
public interface FocusState {
    boolean isFocused();
}
