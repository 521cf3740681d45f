package unnamed;

/** Stand-in for the dependency-injection library's component-manager interface. */
public interface ComponentManager {
    Object generatedComponent();
}
