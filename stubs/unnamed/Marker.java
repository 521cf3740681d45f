package unnamed;

/** Stand-in for a Compose-internal marker type under a renamed name (UpnpXmlMapper kind 4's instanceof test). */
public interface Marker {
}
