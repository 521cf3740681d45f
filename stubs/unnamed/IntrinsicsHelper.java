package unnamed;

/**
 * Stand-in for a bundled Compose UI helper class under a descriptive name: minWidth, minHeight,
 * maxWidth and maxHeight are Compose's NodeMeasuringIntrinsics: a layout node's intrinsic size found by measuring
 * it over a child that reports its own intrinsic size.
 */
public class IntrinsicsHelper {
    public static int minWidth(LayoutModifierNode node, IntrinsicMeasureScope scope, Measurable measurable, int height) {
        // Only the layout direction reaches the new scope here, while Compose's
        // NodeMeasuringIntrinsics wraps the caller's scope, so its density and look-ahead flag
        // carry over.
        return node.g(new MeasureScope(scope.getLayoutDirection()), new IntrinsicMeasurable(measurable, false, true),
                ConstraintsKt.Constraints(0, ConstraintsKt.Infinity, 0, height)).width;
    }

    public static int minHeight(LayoutModifierNode node, IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return node.g(new MeasureScope(scope.getLayoutDirection()), new IntrinsicMeasurable(measurable, false, false),
                ConstraintsKt.Constraints(0, width, 0, ConstraintsKt.Infinity)).height;
    }

    public static int maxWidth(LayoutModifierNode node, IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return node.g(new MeasureScope(scope.getLayoutDirection()), new IntrinsicMeasurable(measurable, true, true),
                ConstraintsKt.Constraints(0, ConstraintsKt.Infinity, 0, height)).width;
    }

    public static int maxHeight(LayoutModifierNode node, IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return node.g(new MeasureScope(scope.getLayoutDirection()), new IntrinsicMeasurable(measurable, true, false),
                ConstraintsKt.Constraints(0, width, 0, ConstraintsKt.Infinity)).height;
    }

    /** Compose's DefaultIntrinsicMeasurable: measuring gives an empty placeable of the child's intrinsic size. */
    private static final class IntrinsicMeasurable implements Measurable {
        private final Measurable child;
        private final boolean max;
        private final boolean width;

        IntrinsicMeasurable(Measurable child, boolean max, boolean width) {
            this.child = child;
            this.max = max;
            this.width = width;
        }

        @Override
        public ListElement measure(long constraints) {
            if (width) {
                // Here the height stays the constraint's maxHeight even when it is unbounded,
                // while Compose uses a large finite height for an unbounded one.
                int height = ConstraintsKt.maxHeight(constraints);
                return new FixedSizeNode(max ? child.maxIntrinsicWidth(height) : child.minIntrinsicWidth(height), height, (byte) 0);
            }
            int width = ConstraintsKt.maxWidth(constraints);
            return new FixedSizeNode(width, max ? child.maxIntrinsicHeight(width) : child.minIntrinsicHeight(width), (byte) 1);
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return child.minIntrinsicWidth(height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return child.maxIntrinsicWidth(height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return child.minIntrinsicHeight(width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return child.maxIntrinsicHeight(width);
        }
    }
}
