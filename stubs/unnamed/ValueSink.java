package unnamed;

/** Stand-in for an unidentified Compose internal that takes a value. */
public interface ValueSink {
    void receive(Object value);
}
