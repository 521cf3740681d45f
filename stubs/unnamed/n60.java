package unnamed;

/** Stand-in for the Media3 listener-event lambda (renamed) that passes value on; kind selects the callback. */
public final class n60 {
    public final int value;
    public final byte kind;

    public n60(int value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
