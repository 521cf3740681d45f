package unnamed;

/** Stand-in for Compose's MutableState under the name ValueHolder. */
public interface ValueHolder extends MutableState<Object> {
}
