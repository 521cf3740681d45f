package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/**
 * Stand-in for a bundled helper class under a renamed name: readLocal is a Compose node's read of a composition
 * local, copyStream the Kotlin InputStream.copyTo, checkArgument Guava's.
 */
public final class Utils {
    private Utils() {
    }

    /** No composition runs behind these stand-ins, so a local has no provided value here. */
    public static Object readLocal(Wrapper node, SharedConfig local) {
        throw new IllegalStateException("no composition");
    }

    /** Guava's checkArgument with a message. */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static long copyStream(InputStream in, OutputStream out) throws IOException {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }
}
