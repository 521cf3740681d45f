package unnamed;

/** Stand-in for Compose's text input commands, in their order. */
public enum SoftInputAction {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
