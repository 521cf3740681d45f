package unnamed;

/** Stand-in for Media3's PlayerMessage.Target: a handles a player message of a type with its payload. */
public interface PlayerTarget {
    void a(int messageType, Object message);
}
