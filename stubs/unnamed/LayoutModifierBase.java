package unnamed;

/**
 * Stand-in for Compose's InsetsConsumingModifierNode: consumedInsets are the insets its ancestors consumed (the
 * library's ancestorConsumedInsets), totalInsets those plus its own, made by createWrapper (the library's
 * consumedInsets). No ancestors provide insets here, so consumedInsets stay empty unless set.
 */
public abstract class LayoutModifierBase extends ModifierNode {
    public WindowInsets consumedInsets = WindowInsets.EMPTY;
    public WindowInsets totalInsets = WindowInsets.EMPTY;

    public abstract WindowInsets createWrapper(WindowInsets next);

    /** Recomputes totalInsets from consumedInsets. */
    public void invalidateLayout() {
        totalInsets = createWrapper(consumedInsets);
    }
}
