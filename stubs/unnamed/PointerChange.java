package unnamed;

/** Stand-in for Compose's PointerInputChange: id, position (packed Offset), pointer type. */
public class PointerChange {
    public long id;
    public long position;
    public int type;

    public void consume() {
        throw new UnsupportedOperationException();
    }
}
