package unnamed;

import java.nio.charset.Charset;

/** Stand-in for the bundled Kotlin Charsets object under its obfuscated name: a is CharsetConstants.BODY, b PROTOCOL. */
public final class nt {
    public static final Charset a = CharsetConstants.BODY;
    public static final Charset b = CharsetConstants.PROTOCOL;

    private nt() {
    }
}
