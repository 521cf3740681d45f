package unnamed;

/** The receiver's state; the home screen reads the ordinal (0 stopped, 1 running, 2 error). */
public enum ServerState {
    STOPPED,
    RUNNING,
    ERROR
}
