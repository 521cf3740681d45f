package unnamed;

import kotlin.jvm.functions.Function1;

/** Placeholder for an unidentified library function reference reading a start offset from the player; unused, so it only fails. */
public final class StartOffsetReader {
    public static final Function1 instance = player -> {
        throw new UnsupportedOperationException();
    };

    private StartOffsetReader() {
    }
}
