package unnamed;

/** Stand-in for a Compose-internal node that reads composition locals, under a renamed name (UpnpXmlMapper kind 11). */
public interface Wrapper {
}
