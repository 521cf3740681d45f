package unnamed;

import java.util.List;

/** Stand-in for Compose's MeasurePolicy: measure and intrinsics of a layout node over its children's measurables. */
public interface MeasurePolicy {
    MeasureResult measure(NodeCoordinator scope, List measurables, long constraints);

    int minIntrinsicWidth(NodeCoordinator scope, List measurables, int height);

    int maxIntrinsicWidth(NodeCoordinator scope, List measurables, int height);

    int minIntrinsicHeight(NodeCoordinator scope, List measurables, int width);

    int maxIntrinsicHeight(NodeCoordinator scope, List measurables, int width);
}
