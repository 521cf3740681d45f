package unnamed;

/** Stand-in for a Compose-internal token type under a renamed name (UpnpXmlMapper kinds 15 and 16). */
public interface Token {
}
