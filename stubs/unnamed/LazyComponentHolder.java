package unnamed;

/** Stand-in for the dependency-injection library's application component manager: builds the component once. */
public final class LazyComponentHolder implements ComponentManager {
    private final ComponentFactory factory;
    private Object component;

    public LazyComponentHolder(ComponentFactory factory) {
        this.factory = factory;
    }

    @Override
    public synchronized Object generatedComponent() {
        if (component == null) component = factory.create();
        return component;
    }
}
