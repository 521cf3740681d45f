package unnamed;

/** Stand-in for Compose's HoverIconModifierNode: the icon shown while the pointer hovers; no pointer hovers here. */
public abstract class HoverIconNode extends ModifierNode {
    public PointerIcon pointerIcon;

    public HoverIconNode(PointerIcon pointerIcon) {
        this.pointerIcon = pointerIcon;
    }

    /** Shows the current icon again if the pointer is over the node; nothing is shown here. */
    public void refreshIcon() {
    }
}
