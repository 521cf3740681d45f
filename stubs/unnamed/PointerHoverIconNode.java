package unnamed;

/** Stand-in for Compose's PointerHoverIconModifierNode (its second argument, unused here, is null at the one caller). */
public final class PointerHoverIconNode extends HoverIconNode {
    public PointerHoverIconNode(PointerIcon pointerIcon, Object extra) {
        super(pointerIcon);
    }
}
