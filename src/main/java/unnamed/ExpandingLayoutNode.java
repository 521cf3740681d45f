/*
 * Provides a base layout modifier. Its measure asks the subclass for a target constraint,
 * optionally clamps it to the incoming constraints, measures the wrapped content with it and
 * reports the content's own size. All four intrinsic queries pass straight through to the wrapped
 * measurable.
 */
package unnamed;

import kotlin.collections.MapsKt;

public abstract class ExpandingLayoutNode extends ModifierNode implements LayoutModifier {
    @Override // unnamed.LayoutModifier
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        long computeMeasureTarget = computeMeasureTarget(measurable, j);
        // When usesFrameScaling is true, the subclass target is constrained to the incoming
        // constraints j. Otherwise the raw target is used, so the content can be measured outside
        // the parent's limits.
        ListElement placeable = measurable.measure(usesFrameScaling() ? ConstraintsKt.constrain(j, computeMeasureTarget) : computeMeasureTarget);
        int width = placeable.width;
        int height = placeable.height;
        PlacementAction placementAction = new PlacementAction(placeable, (byte) 4);
        // The layout takes exactly the placeable's width and height, reports no alignment lines,
        // and places the content through the placement action.
        return measureScope.layout(width, height, MapsKt.emptyMap(), placementAction);
    }

    /**
     * Returns the packed constraints to measure the content with, given the incoming packed
     * constraints j.
     */
    public abstract long computeMeasureTarget(Measurable measurable, long j);

    public abstract boolean usesFrameScaling();

    @Override // unnamed.LayoutModifier
    public int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.maxIntrinsicHeight(i);
    }

    @Override // unnamed.LayoutModifier
    public int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.minIntrinsicWidth(i);
    }

    @Override // unnamed.LayoutModifier
    public int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.maxIntrinsicWidth(i);
    }

    @Override // unnamed.LayoutModifier
    public int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.minIntrinsicHeight(i);
    }
}
