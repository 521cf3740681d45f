package unnamed;

/** Stand-in for Compose's LegacyTextFieldState; only held here. */
public final class TextFieldState {
}
