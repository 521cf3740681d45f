package unnamed;

public final class ListenerRegistration {
    public final t9 registry = new t9();

    /**
     * registry is assigned before builder.b(this) runs, so the builder never sees it null.
     */
    public ListenerRegistration(ts0 builder) {
        builder.b(this);
    }
}
