package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's placement lambdas (merged; also spelled PlacementBlock, which extends this): given the
 * placement scope, they place one placeable, kind 4 at (0, 0), kind 0 at (x, y).
 */
public class PlacementAction implements Function1<Object, Object> {
    public final ListElement placeable;
    public final int x;
    public final int y;
    public final byte kind;

    public PlacementAction(ListElement placeable, byte kind) {
        this(placeable, 0, 0, kind);
    }

    public PlacementAction(ListElement placeable, int x, int y, byte kind) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ListBuilder.place((ListBuilder) scope, placeable, (long) x << 32 | (y & 0xFFFFFFFFL));
        return Unit.INSTANCE;
    }
}
