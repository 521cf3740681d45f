package unnamed;

/** Stand-in for the unidentified interface ListenerBinding implements (no members used). */
public interface Releasable {
}
