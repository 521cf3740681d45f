package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in for the bundled Kotlin EmptyMap under a renamed name (as Alignment.EMPTY and gj0.o): a layout's absent alignment lines. */
public final class EmptyEntries {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyEntries() {
    }
}
