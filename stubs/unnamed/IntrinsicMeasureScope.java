package unnamed;

/**
 * Stand-in for Compose's IntrinsicMeasureScope (MeasureScope extends it), the Density
 * that insets read. isLookAhead marks a layout pass run only to read alignment lines.
 */
public abstract class IntrinsicMeasureScope {
    public boolean isLookAhead;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
