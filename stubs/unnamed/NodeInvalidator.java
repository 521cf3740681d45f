package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Stand-in for a bundled merged helper class under a renamed name; here the Kotlin listOf. */
public final class NodeInvalidator {
    private NodeInvalidator() {
    }

    public static List listOf(Object... items) {
        return ArraysKt.asList(items);
    }
}
