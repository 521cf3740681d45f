package unnamed;

/** Stand-in for a Media3 transformer internal under a renamed name: an export error (TaskRunnable2 default kind). */
public final class MediaError extends Exception {
}
