package unnamed;

/** Stand-in for Compose's DialogProperties, as AlertDialog takes it; only passed on. */
public final class DialogProperties {
}
