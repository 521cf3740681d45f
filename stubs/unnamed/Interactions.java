package unnamed;

/** Stand-in for Compose's MutableInteractionSource: whether its component has focus. */
public final class Interactions {
    public final ValueState focused = new ValueState(Boolean.FALSE);
}
