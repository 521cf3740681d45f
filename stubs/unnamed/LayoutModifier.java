package unnamed;

/** Stand-in for Compose's LayoutModifierNode under its own method names; the LayoutModifierNode spellings reach them. */
public interface LayoutModifier extends LayoutModifierNode {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);

    /**
     * Abstract here, unlike Compose's LayoutModifierNode, whose intrinsic-size methods default to
     * sizes derived from measure; implementers here must write all four.
     */
    int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height);

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width);

    @Override
    default int a(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return minIntrinsicWidth(scope, measurable, height);
    }

    @Override
    default int b(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return minIntrinsicHeight(scope, measurable, width);
    }

    @Override
    default int d(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return maxIntrinsicWidth(scope, measurable, height);
    }

    @Override
    default int f(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return maxIntrinsicHeight(scope, measurable, width);
    }

    @Override
    default MeasureResult g(MeasureScope scope, Measurable measurable, long constraints) {
        return (MeasureResult) measure(scope, measurable, constraints);
    }
}
