package unnamed;

/** Stand-in for the unidentified owner type ListenerBinding keeps. */
public interface Owner {
}
