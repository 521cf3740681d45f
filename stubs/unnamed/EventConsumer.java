package unnamed;

/** Stand-in for the unidentified one-argument callback interface TimelineListenerAdapter implements. */
public interface EventConsumer {
    void accept(Object value);
}
