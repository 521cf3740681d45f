package unnamed;

/** Stand-in for a Compose-internal event type under a renamed name; UpnpXmlMapper kind 4 tests it against Marker. */
public interface Event {
}
