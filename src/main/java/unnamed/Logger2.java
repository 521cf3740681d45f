package unnamed;

/** Where the DLNA renderer's log lines go; the service forwards them to its log. */
public interface Logger2 {
    void log(String message);

    /** A line about a failure that stops a part of the renderer; logged like any other line unless overridden. */
    default void warn(String message) {
        log(message);
    }
}
