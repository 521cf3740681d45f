package unnamed;

/** Stand-in for Kotlin's bound property reference as EqualityPolicy makes one: get() reads the receiver's value. */
public final class PropertyRef {
    public final Object receiver;

    public PropertyRef(Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
    }

    public Object get() {
        return ((ValueState) receiver).getValue();
    }
}
