package unnamed;

/** Stand-in for a Compose-internal semantics receiver under a renamed name (UpnpXmlMapper kinds 12, 17, 20). */
public interface Sink {
}
