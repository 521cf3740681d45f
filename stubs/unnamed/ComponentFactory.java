package unnamed;

/** Stand-in for the generated component-builder lambda: it builds the application component for its owner. */
public final class ComponentFactory {
    public final Object owner;
    public final byte kind;

    public ComponentFactory(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public Object create() {
        return new AppComponent(owner);
    }
}
