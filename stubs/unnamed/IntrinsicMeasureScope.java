package unnamed;

/**
 * Stand-in for Compose's IntrinsicMeasureScope (MeasureScope extends it), the Density
 * that insets read. isLookAhead marks a layout pass run only to read alignment lines.
 */
public abstract class IntrinsicMeasureScope {
    public boolean isLookAhead;
    public ka1 layoutDirection = ka1.Ltr;

    public ka1 getLayoutDirection() {
        return layoutDirection;
    }
}
