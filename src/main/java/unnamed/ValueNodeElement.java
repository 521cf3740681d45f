package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Element that creates a ValueNode in create and pushes its payload into an existing node in update.
 */
final class ValueNodeElement extends ModifierNodeElement {
    public final NodePayload value;

    @Override
    public final ModifierNode create() {
        ValueNode node = new ValueNode();
        node.value = this.value;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((ValueNode) modifierNode).value = this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNodeElement)) {
            return false;
        }
        NodePayload value = ((ValueNodeElement) obj).value;
        // Intrinsics is by payload identity, so distinct but structurally equal payloads compare
        // unequal; hashCode stays consistent with this.
        return this.value == value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    public ValueNodeElement(NodePayload value) {
        this.value = value;
    }
}
