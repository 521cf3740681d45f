package unnamed;

/** Stand-in for Compose's FocusRequester; only held and compared here. */
public final class FocusRequester {
}
