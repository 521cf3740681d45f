package unnamed;

/** Stand-in for a Compose-internal element type under a renamed name (UpnpXmlMapper kind 19). */
public interface Part {
}
