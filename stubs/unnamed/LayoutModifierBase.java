package unnamed;

/**
 * Stand-in for Compose's InsetsConsumingModifierNode: consumedInsets are the insets its ancestors consumed (the
 * library's ancestorConsumedInsets), totalInsets those plus its own, made by createWrapper (the library's
 * consumedInsets). No ancestors provide insets here, so consumedInsets stay empty unless set.
 */
public abstract class LayoutModifierBase extends lr1 {
    public ph3 consumedInsets = ph3.EMPTY;
    public ph3 totalInsets = ph3.EMPTY;

    public abstract ph3 createWrapper(ph3 next);

    /** Recomputes totalInsets from consumedInsets. */
    public void invalidateLayout() {
        totalInsets = createWrapper(consumedInsets);
    }
}
