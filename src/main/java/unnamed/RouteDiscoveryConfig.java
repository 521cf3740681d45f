package unnamed;

import android.media.RouteDiscoveryPreference;

public final class RouteDiscoveryConfig {
    static {
        Builder defaultBuilder = BuilderFactory.DEFAULT;
        ItemList emptyItems = ItemList.EMPTY;
        // Built once at class load with an empty list and active scan off. The result is not kept.
        new RouteDiscoveryPreference.Builder(emptyItems, false).build();
    }
}
