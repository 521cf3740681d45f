package unnamed;

/** Stand-in for a Compose-internal disposable handle under a renamed name (UpnpXmlMapper kind 8). */
public interface Handle {
    void dispose();
}
