package unnamed;

/**
 * Stand-in for Compose's LayoutModifierNode (LayoutModifier extends it): a, b, d, f are
 * the min width, min height, max width and max height intrinsics, g is measure.
 */
public interface LayoutModifierNode {
    int a(IntrinsicMeasureScope scope, Measurable measurable, int height);

    int b(IntrinsicMeasureScope scope, Measurable measurable, int width);

    int d(IntrinsicMeasureScope scope, Measurable measurable, int height);

    int f(IntrinsicMeasureScope scope, Measurable measurable, int width);

    MeasureResult g(MeasureScope scope, Measurable measurable, long constraints);
}
