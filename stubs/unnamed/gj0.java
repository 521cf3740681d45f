package unnamed;

import java.util.Map;

/** Stand-in for the bundled Kotlin EmptyMap under its obfuscated holder name (o), the same object as EmptyEntries.INSTANCE. */
public final class gj0 {
    public static final Map o = EmptyEntries.INSTANCE;

    private gj0() {
    }
}
