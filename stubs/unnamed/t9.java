package unnamed;

/** Stand-in for the unidentified registry ListenerRegistration creates. */
public final class t9 {
}
