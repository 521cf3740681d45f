/*
 * A modifier element fixed to the default pointer icon with overrideDescendants false. Every
 * instance equals every other, create builds a node with the default icon, and update resets a
 * node's icon to the default. The node refreshes its icon only when it is attached.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PointerHoverIconElement extends ModifierNodeElement {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof PointerHoverIconElement) ? false : PointerIcon.Default.equals(PointerIcon.Default);
    }

    @Override
    public final int hashCode() {
        // 1237 is Boolean.hashCode(false), standing for the false overrideDescendants flag shown
        // in toString.
        return (PointerIcon.Default.hashCode() * 31) + 1237;
    }

    @Override
    public final ModifierNode create() {
        return new PointerHoverIconNode(PointerIcon.Default, null);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        HoverIconNode pointerHoverIconNode = (PointerHoverIconNode) modifierNode;
        PointerIcon pointerIcon = PointerIcon.Default;
        // A node that already shows the default icon is left alone, so no refresh happens.
        if (!Intrinsics.areEqual(pointerHoverIconNode.pointerIcon, pointerIcon)) {
            pointerHoverIconNode.pointerIcon = pointerIcon;
            if (pointerHoverIconNode.isAttached) {
                pointerHoverIconNode.refreshIcon();
            }
        }
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + PointerIcon.Default + ", overrideDescendants=false)";
    }
}
