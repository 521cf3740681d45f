package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Stand-in for Kotlin's read-only collection marker (KMappedMarker) under a renamed name. */
public interface ReadOnlyMapMarker extends KMappedMarker {
}
