/*
 * A layout modifier node that pads its child by the insets left unconsumed on each side, and
 * combines its delegate insets with insets passed to it. Intrinsic size queries are forwarded to
 * IntrinsicsHelper along with this node. Measuring offsets the child's constraints by the negated
 * padding, sizes this node as child plus padding, and places the child at the left and top
 * amounts.
 */
package unnamed;

import kotlin.collections.MapsKt;

public class PaddingLayoutNode extends LayoutModifierBase implements LayoutModifierNode {
  public WindowInsets delegate;

  public PaddingLayoutNode(WindowInsets delegate) {
    this.delegate = delegate;
  }

  @Override
  public final WindowInsets createWrapper(WindowInsets next) {
    WindowInsets delegate = this.delegate;
    jb3 wrapper = new jb3(next, delegate);
    return wrapper;
  }

  @Override
  public final void invalidateLayout() {
    // Base invalidation runs first, then NodeInvalidator is given this node.
    super.invalidateLayout();
    NodeInvalidator.invalidate(this);
  }

  @Override
  public final int a(IntrinsicMeasureScope scope, Measurable measurable, int height) {
    return IntrinsicsHelper.minWidth(this, scope, measurable, height);
  }

  @Override
  public final int b(IntrinsicMeasureScope scope, Measurable measurable, int width) {
    return IntrinsicsHelper.minHeight(this, scope, measurable, width);
  }

  @Override
  public final int d(IntrinsicMeasureScope scope, Measurable measurable, int height) {
    return IntrinsicsHelper.maxWidth(this, scope, measurable, height);
  }

  @Override
  public final int f(IntrinsicMeasureScope scope, Measurable measurable, int width) {
    return IntrinsicsHelper.maxHeight(this, scope, measurable, width);
  }

  // Pads the content by the difference between the total and the consumed insets on each side.
  @Override
  public final MeasureResult g(MeasureScope measureScope, Measurable measurable, long constraints) {
    int left =
        totalInsets.d(measureScope, measureScope.getLayoutDirection())
            - consumedInsets.d(measureScope, measureScope.getLayoutDirection());
    int top = totalInsets.b(measureScope) - consumedInsets.b(measureScope);
    int right =
        totalInsets.c(measureScope, measureScope.getLayoutDirection())
            - consumedInsets.c(measureScope, measureScope.getLayoutDirection());
    int bottom = totalInsets.a(measureScope) - consumedInsets.a(measureScope);
    int horizontalPadding = right + left;
    int verticalPadding = bottom + top;
    // Constraints are offset by the negated totals; e.g. left 10 and right 20 give
    // horizontalPadding 30, which is passed as -30.
    ListElement placeable =
        measurable.measure(f10.i(constraints, -horizontalPadding, -verticalPadding));
    // The reported size is child plus padding, e.g. a 100-wide child becomes 130, which is then
    // passed through f10 together with the original constraints.
    int width = f10.g(constraints, placeable.width + horizontalPadding);
    int height = f10.f(constraints, placeable.height + verticalPadding);
    return measureScope.layout(
        width,
        height,
        MapsKt.emptyMap(),
        new PlacementBlock(placeable, left, top, (byte) 0));
  }
}
