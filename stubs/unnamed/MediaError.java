package unnamed;

/** Stand-in for Media3's ExportException: a message, cause, error code and kind. */
public class MediaError extends Exception {
    public final int errorCode;

    public MediaError(String message, Throwable cause, int errorCode, int kind) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public static MediaError fromException(Exception cause, int errorCode) {
        return new MediaError("Unexpected runtime error", cause, errorCode, 0);
    }
}
