package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in for the bundled Kotlin EmptyMap under a renamed name. */
public final class Alignment {
    public static final Map EMPTY = MapsKt.emptyMap();

    private Alignment() {
    }
}
