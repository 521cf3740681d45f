package unnamed;

/** Something the service tells its listeners about: a name and the value that goes with it. */
public final class ServiceEvent {
    public final String name;
    public final Object value;

    public ServiceEvent(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
