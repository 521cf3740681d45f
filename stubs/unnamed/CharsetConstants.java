package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for the bundled Kotlin Charsets object under a renamed name: bodies are UTF-8, protocol heads ISO-8859-1. */
public final class CharsetConstants {
    public static final Charset BODY = StandardCharsets.UTF_8;
    public static final Charset PROTOCOL = StandardCharsets.ISO_8859_1;

    private CharsetConstants() {
    }
}
