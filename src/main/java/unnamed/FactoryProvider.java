package unnamed;

/**
 * Every call returns a new JobItem; nothing is cached or shared.
 */
public final class FactoryProvider implements JobSource {
    @Override
    public final Object get() {
        return new JobItem();
    }
}
