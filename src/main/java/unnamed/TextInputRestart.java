/*
 * Holds every argument of one UiComponentsKt.TextInput call plus its changed flags. When invoked
 * as a restart lambda, it passes them all back unchanged with the new composer, so the field can
 * be redrawn without its caller running again.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes UiComponentsKt.TextInput with the arguments it was given. */
public final class TextInputRestart implements Function2 {
    private final String value;
    private final Function1 onValueChange;
    /**
     * The modifier, style, options and actions given at the first call are reused, so a restart
     * draws the field with the same configuration it had then.
     */
    private final Modifier modifier;
    private final boolean enabled;
    private final TextStyle textStyle;
    private final KeyboardOptions keyboardOptions;
    private final KeyboardActions keyboardActions;
    private final boolean singleLine;
    private final int maxLines;
    private final int minLines;
    private final VisualTransformation visualTransformation;
    private final Function1 onTextLayout;
    private final MutableInteractionSource interactionSource;
    private final SolidBrush cursorBrush;
    private final ComposableContent decorationBox;
    /**
     * These are the caller's flags from the original call; invoke's own changed argument is not
     * used.
     */
    private final int changed;

    public TextInputRestart(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource,
            SolidBrush cursorBrush, ComposableContent decorationBox, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The argument order must match TextInput's parameter list exactly, and bit 0 is set on
        // the stored flags before they are passed on.
        UiComponentsKt.TextInput(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
