package unnamed;

/** Stand-in for the Compose runtime's remembered-value wrapper. */
public interface ValueWrapper {
    Object getValue();
}
