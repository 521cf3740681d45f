package unnamed;

/** Stand-in for Compose's node helpers (requireOwner). */
public final class Nodes {
    private Nodes() {
    }

    public static Owner requireOwner(Object node) {
        throw new UnsupportedOperationException();
    }

    public static class Owner {
        public Object configuration;
    }
}
