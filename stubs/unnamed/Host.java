package unnamed;

/** Stand-in for a Compose-internal modifier node type under a renamed name (UpnpXmlMapper kind 11). */
public interface Host {
}
