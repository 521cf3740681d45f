package unnamed;

/** Stand-in for a Media3 player internal under a renamed name session error (DispatchTask kind 18). */
public final class SessionError extends Exception {
}
