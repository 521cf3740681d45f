package unnamed;

/** Stand-in for Compose's MutableLongState: the value as a primitive long. */
public interface MutableLongStateBase {
    long getLongValue();

    void setLongValue(long value);
}
