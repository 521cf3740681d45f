package unnamed;

/** Stand-in for Compose's SnapshotMutableState: its mutation policy (an EqualityPolicy at the one implementer). */
public interface StateObjectMarker {
    Object getPolicy();
}
