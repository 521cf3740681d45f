package unnamed;

/** Stand-in for a Compose-internal property receiver under a renamed name (UpnpXmlMapper kind 5): keyed puts and a sized target. */
public interface Encoder {
    void put(Attr key, Object value);

    Target target();

    /** The receiver's target; packedSize is two 32-bit halves in one long. */
    interface Target {
        long packedSize();
    }
}
