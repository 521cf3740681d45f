package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the bundled Kotlin stdlib's toMap and mapOf (kotlin.collections.MapsKt) over ValuePair. */
public final class MapHelpers {
    private MapHelpers() {
    }

    /** Later pairs win over earlier ones with the same key; order is first-seen. */
    public static Map toMap(Iterable<ValuePair> pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map mapOf(ValuePair... pairs) {
        return toMap(java.util.Arrays.asList(pairs));
    }
}
