package unnamed;

/** Stand-in for Compose's ImeOptions; only held and compared here. */
public final class ImeOptions {
}
