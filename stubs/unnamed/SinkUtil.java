package unnamed;

/** Stand-in for Compose-internal semantics setters under a renamed name; nothing here reads semantics, so they record nothing. */
public final class SinkUtil {
    private SinkUtil() {
    }

    public static void assign(Sink sink, int value) {
    }

    public static void reset(Sink sink) {
    }
}
