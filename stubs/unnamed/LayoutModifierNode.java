package unnamed;

/**
 * Stand-in for Compose's LayoutModifierNode (LayoutModifier extends it): a, b, d, f are
 * the min width, min height, max width and max height intrinsics, g is measure.
 */
public interface LayoutModifierNode {
    int a(IntrinsicMeasureScope scope, bn1 measurable, int height);

    int b(IntrinsicMeasureScope scope, bn1 measurable, int width);

    int d(IntrinsicMeasureScope scope, bn1 measurable, int height);

    int f(IntrinsicMeasureScope scope, bn1 measurable, int width);

    hn1 g(in1 scope, bn1 measurable, long constraints);
}
