/*
 * At class load, builds a RouteDiscoveryPreference with no preferred features and active scan off;
 * the result is not kept.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

import com.google.common.collect.ImmutableList;

public final class RouteDiscoveryConfig {
    static {
        ImmutableList<String> emptyItems = ImmutableList.of();
        new RouteDiscoveryPreference.Builder(emptyItems, false).build();
    }
}
