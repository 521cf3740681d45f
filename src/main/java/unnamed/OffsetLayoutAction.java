/*
 * Placement callback: given a ListBuilder, it packs an offset relative to the element's bounds,
 * maps it through the owner's offset function with the current layout direction, and places the
 * bounds at the resulting packed position.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OffsetLayoutAction implements Function1 {
    public final LayoutOwner owner;
    public final int index;
    public final ListElement bounds;
    public final int listOffset;
    public final MeasureScope measureScope;

    public OffsetLayoutAction(
            LayoutOwner owner,
            int currentIndex,
            ListElement bounds,
            int listOffsetInViewport,
            MeasureScope measureScope) {
        this.owner = owner;
        this.index = currentIndex;
        this.bounds = bounds;
        this.listOffset = listOffsetInViewport;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        ListBuilder listBuilder = (ListBuilder) obj;
        // The high 32 bits hold index minus bounds.width and the low 32 bits hold listOffset minus
        // bounds.height; masking keeps a negative low half from overwriting the high half. With
        // index 5, width 2, listOffset 10 and height 4, the value is (3 << 32) | 6.
        long j = ((PackedPosition) owner.offsetFunction.invoke(
                        new PackedOffset((((long) (index - bounds.width)) << 32) | ((listOffset - bounds.height) & 0xFFFFFFFFL)),
                        measureScope.getLayoutDirection()))
                .value;
        ListBuilder.place(listBuilder, bounds, j);
        return Unit.INSTANCE;
    }
}
