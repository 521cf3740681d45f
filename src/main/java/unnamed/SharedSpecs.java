package unnamed;

public abstract class SharedSpecs {
    /**
     * One shared instance, so writes to it reach every user. createSpec returns a fresh map each
     * call.
     */
    public static final ObjectMap EMPTY_SPEC = new ObjectMap(0);

    public static final ObjectMap createSpec() {
        return new ObjectMap();
    }
}
