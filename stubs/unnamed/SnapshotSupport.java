package unnamed;

/** Stand-in for a merged library singleton EqualityPolicy holds as Support. */
public final class SnapshotSupport {
}
