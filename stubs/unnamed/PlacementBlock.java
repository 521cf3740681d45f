package unnamed;

/** Stand-in for Compose's placement lambdas under another name (see PlacementAction). */
public final class PlacementBlock extends PlacementAction {
    public PlacementBlock(ListElement placeable, int x, int y, byte kind) {
        super(placeable, x, y, kind);
    }
}
