package unnamed;

/** Stand-in for Compose's DialogProperties under the name ColorSpec, as AlertDialog takes it; only passed on. */
public final class ColorSpec {
}
