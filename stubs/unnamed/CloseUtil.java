package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Stand-in for the bundled Kotlin Closeable.closeFinally(cause) under a renamed name. */
public final class CloseUtil {
    private CloseUtil() {
    }

    public static void closeAfterError(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
