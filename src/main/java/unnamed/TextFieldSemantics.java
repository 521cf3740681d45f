/*
 * Describes a core text field's semantics settings as a modifier element. create builds a
 * TextFieldNode from every field and registers a SemanticsCallback for it with the manager. update
 * copies the new settings onto an existing node, invalidates its measurements when enabled or the
 * IME options change or Checks.passes fails on the value's b field, and re-registers the callback
 * only when the manager instance changes. equals and hashCode cover all eight fields, and toString
 * prints readOnly and isPassword as fixed false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Intrinsics of this element decides whether update runs, so every field must stay in both equals
 * and hashCode.
 */
public final class TextFieldSemantics extends ModifierNodeElement {
    public final TransformedText transformedText;
    public final TextFieldValue value;
    public final TextFieldState state;
    public final boolean enabled;
    public final OffsetMapping offsetMapping;
    public final SemanticsManager manager;
    public final ImeOptions imeOptions;
    public final FocusRequester focusRequester;

    public TextFieldSemantics(TransformedText annotatedText, TextFieldValue textFieldValue, TextFieldState textFieldState, boolean enabled, OffsetMapping offsetMapping, SemanticsManager semanticsManager, ImeOptions imeOptions, FocusRequester focusRequester) {
        this.transformedText = annotatedText;
        this.value = textFieldValue;
        this.state = textFieldState;
        this.enabled = enabled;
        this.offsetMapping = offsetMapping;
        this.manager = semanticsManager;
        this.imeOptions = imeOptions;
        this.focusRequester = focusRequester;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldSemantics)) {
            return false;
        }
        TextFieldSemantics textFieldSemantics = (TextFieldSemantics) obj;
        // state and manager compare by identity, the other objects by equals; imeOptions and
        // focusRequester go through Intrinsics.areEqual, which also accepts two nulls.
        return this.transformedText.equals(textFieldSemantics.transformedText) && this.value.equals(textFieldSemantics.value) && this.state == textFieldSemantics.state && this.enabled == textFieldSemantics.enabled && this.offsetMapping.equals(textFieldSemantics.offsetMapping) && this.manager == textFieldSemantics.manager && Intrinsics.areEqual(this.imeOptions, textFieldSemantics.imeOptions) && Intrinsics.areEqual(this.focusRequester, textFieldSemantics.focusRequester);
    }

    @Override
    public final int hashCode() {
        // 1237 stands for the always-false readOnly and isPassword flags
        return this.focusRequester.hashCode() + ((this.imeOptions.hashCode() + ((this.manager.hashCode() + ((this.offsetMapping.hashCode() + ((((((((this.state.hashCode() + (((this.transformedText.hashCode() * 31) + this.value.hashCode()) * 31)) * 31) + 1237) * 31) + (this.enabled ? 1231 : 1237)) * 31) + 1237) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final ModifierNode create() {
        TextFieldNode textFieldNode = new TextFieldNode();
        textFieldNode.transformedText = this.transformedText;
        textFieldNode.value = this.value;
        textFieldNode.state = this.state;
        textFieldNode.enabled = this.enabled;
        textFieldNode.offsetMapping = this.offsetMapping;
        SemanticsManager semanticsManager = textFieldNode.manager = this.manager;
        textFieldNode.imeOptions = this.imeOptions;
        textFieldNode.focusRequester = this.focusRequester;
        // The new node is registered with the manager's callback at creation, so the manager holds
        // a callback from its first use.
        semanticsManager.callback = new SemanticsCallback(textFieldNode, (byte) 4);
        return textFieldNode;
    }

    @Override
    public final void update(ModifierNode node) {
        TextFieldValue textFieldValue;
        TextFieldNode textFieldNode = (TextFieldNode) node;
        // The node's old enabled flag, IME options and manager are read before the assignments
        // below overwrite them, because the checks after the assignments compare old values with
        // new ones.
        boolean wasEnabled = textFieldNode.enabled;
        boolean isEnabled = this.enabled;
        ImeOptions imeOptions = textFieldNode.imeOptions;
        ImeOptions imeOptions2 = this.imeOptions;
        SemanticsManager semanticsManager = this.manager;
        SemanticsManager previousManager = textFieldNode.manager;
        textFieldNode.transformedText = this.transformedText;
        textFieldValue = textFieldNode.value = this.value;
        textFieldNode.state = this.state;
        textFieldNode.enabled = isEnabled;
        textFieldNode.offsetMapping = this.offsetMapping;
        textFieldNode.manager = semanticsManager;
        textFieldNode.imeOptions = imeOptions2;
        textFieldNode.focusRequester = this.focusRequester;
        // Toggling enabled either way, any IME options change, or a value whose b fails
        // Checks.passes all trigger a re-measure; a matching state that passes the check keeps the
        // current measurements.
        if (isEnabled != wasEnabled || isEnabled != wasEnabled || !Intrinsics.areEqual(imeOptions2, imeOptions) || !Checks.passes(textFieldValue.b)) {
            Invalidator.invalidateMeasurements(textFieldNode);
        }
        SemanticsManager semanticsManager2 = this.manager;
        // When the same manager instance is kept, its existing callback stays in place; only a
        // different instance gets a new SemanticsCallback.
        if (semanticsManager2 != previousManager) {
            semanticsManager2.callback = new SemanticsCallback(textFieldNode, (byte) 0);
        }
    }

    @Override
    public final String toString() {
        // readOnly and isPassword are printed as fixed false, since the element keeps no fields
        // for them.
        return "CoreTextFieldSemanticsModifier(transformedText=" + this.transformedText + ", value=" + this.value + ", state=" + this.state + ", readOnly=false, enabled=" + this.enabled + ", isPassword=false, offsetMapping=" + this.offsetMapping + ", manager=" + this.manager + ", imeOptions=" + this.imeOptions + ", focusRequester=" + this.focusRequester + ")";
    }
}
