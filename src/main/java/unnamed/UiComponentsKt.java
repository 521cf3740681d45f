/*
 * Wraps a plain String value in a remembered text-field state and renders it through rh.c,
 * following the restart-group protocol of compiled Compose code. A MutableState of k43 keeps
 * selection and composition across recompositions. On each pass that state is combined with the
 * current value, so outside value changes replace the text without resetting the cursor. Parameter
 * change bits are packed into dirty masks, which decide whether the body can be skipped and are
 * forwarded to rh.c. The call registers a TextInputRestart so the composer can rerun it with the
 * same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class UiComponentsKt {

    static {
        // Runs once at class load; the result of rh.e is discarded.
        rh.e(40.0F, 40.0F);
    }

    public static final void TextInput(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, SolidBrush cursorBrush, ComposableContent decorationBox,
            Composer composer, int changed) {
        // Must be paired with endRestartGroup at the end of the method, on both the executing and
        // the skipping path.
        composer.startRestartGroup(2026950908);
        // Each parameter takes a bit pair: the higher bit means the composer reported a change,
        // the lower means it did not. For example, value changed sets 4 and unchanged sets 2.
        int changedBase = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024);
        int dirty = changedBase | (composer.changed(false) ? 16384 : 8192) | (composer.changed(textStyle) ? 131072 : 65536)
                | (composer.changed(keyboardOptions) ? 1048576 : 524288) | (composer.changed(keyboardActions) ? 8388608 : 4194304)
                | (composer.changed(singleLine) ? 67108864 : 33554432) | (composer.changed(maxLines) ? 536870912 : 268435456);
        // Covers the later parameters; 0x30000 and 0x180 are fixed bits that no change check sets
        // or clears.
        int dirty1 = 0x30000 | (composer.changed(minLines) ? 4 : 2) | (composer.changed(visualTransformation) ? 32 : 16) | 0x180
                | (composer.changed(interactionSource) ? 2048 : 1024) | (composer.changed(cursorBrush) ? 16384 : 8192);
        Function1 layoutCallback;
        // 0x12492492 is the pattern in which every slot carries only its unchanged bit, and
        // 0x12492 is the same for dirty1. The body is skipped only when both masks match those
        // patterns and shouldExecute agrees.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            composer.startDefaults();
            Object empty = Composer.Empty;
            // The caller's onTextLayout is used only when bit 0 of changed is set and defaults are
            // still valid; otherwise a remembered x2 replaces it.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                layoutCallback = onTextLayout;
            } else {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new x2((byte) 6);
                    composer.updateRememberedValue(remembered);
                }
                layoutCallback = (Function1) remembered;
            }
            composer.endDefaults();
            // Created once with k43(0L, value, 6) and then kept across recompositions.
            Object stateSlot = composer.rememberedValue();
            if (stateSlot == empty) {
                stateSlot = AppUtilsKt.createMutableState(new k43(0L, value, 6));
                composer.updateRememberedValue(stateSlot);
            }
            MutableState fieldState = (MutableState) stateSlot;
            // Only selection and composition are taken from the stored state; the text always
            // comes from the current value argument.
            k43 stateValue = (k43) fieldState.getValue();
            long selection = stateValue.b;
            TextRange composition = stateValue.c;
            ee text = new ee(value);
            k43 fieldValue = new k43(text, selection, composition);
            boolean fieldValueChanged = composer.changed(fieldValue);
            Object effectSlot = composer.rememberedValue();
            // The m5 effect is rebuilt whenever fieldValue differs from the last composition, then
            // handed to r50.k.
            if (fieldValueChanged || effectSlot == empty) {
                effectSlot = new m5(fieldValue, fieldState, (byte) 4);
                composer.updateRememberedValue(effectSlot);
            }
            r50.k((Function0) effectSlot, composer);
            // (dirty & 0xe) equals 4 only when the value parameter was reported changed; then
            // lastValue is recreated holding the new string.
            int valueChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object lastValueSlot = composer.rememberedValue();
            if (valueChanged != 0 || lastValueSlot == empty) {
                lastValueSlot = AppUtilsKt.createMutableState(value);
                composer.updateRememberedValue(lastValueSlot);
            }
            MutableState lastValue = (MutableState) lastValueSlot;
            Object defaultOptions = g31.g;
            int keyboardMode = keyboardOptions.a;
            x91 mode = new x91(keyboardMode);
            // A keyboardOptions.a of 0 or a keyboardOptions.b of -1 falls back to 1 in the options
            // passed on.
            if (keyboardMode == 0) {
                mode = null;
            }
            int modeValue = mode != null ? mode.a : 1;
            int keyboardType = keyboardOptions.b;
            f31 type = new f31(keyboardType);
            if (keyboardType == -1) {
                type = null;
            }
            int typeValue = type != null ? type.a : 1;
            di1 action = di1.q;
            g31 options = new g31(singleLine, 0, true, modeValue, typeValue, action);
            boolean multiLine = !singleLine;
            // singleLine overrides the caller's bounds; for example, singleLine with maxLines 5
            // gives 1 for both min and max lines.
            int resolvedMinLines = singleLine ? 1 : minLines;
            int resolvedMaxLines = singleLine ? 1 : maxLines;
            // The hl callback is rebuilt when the lastValue instance changes or when (dirty &
            // 0x70) equals 32, meaning onValueChange was reported changed.
            boolean callbackChanged = composer.changed(lastValue) | (dirty & 0x70) == 32;
            Object callbackSlot = composer.rememberedValue();
            if (callbackChanged || callbackSlot == empty) {
                callbackSlot = new hl(onValueChange, fieldState, lastValue, (byte) 0);
                composer.updateRememberedValue(callbackSlot);
            }
            Function1 onFieldValueChange = (Function1) callbackSlot;
            // The bit pairs in dirty and dirty1 are shifted and masked into the positions rh.c's
            // two changed arguments use for the forwarded parameters.
            int shifted = dirty1 << 9;
            rh.c(fieldValue, onFieldValueChange, modifier, textStyle, visualTransformation, layoutCallback,
                    interactionSource, cursorBrush, multiLine, resolvedMaxLines, resolvedMinLines, options,
                    keyboardActions, enabled, decorationBox, composer,
                    dirty & 0x380 | dirty >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted
                            | shifted & 0x1c00000,
                    dirty >> 15 & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | 0x30000);
        } else {
            // Skipped path: nothing is recomposed, and the caller's onTextLayout is kept for the
            // restart lambda.
            composer.skipToGroupEnd();
            layoutCallback = onTextLayout;
        }
        // A null scope means nothing needs to recompose this call; otherwise the restart lambda
        // reuses the same arguments, with the layoutCallback resolved above in place of
        // onTextLayout.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextInputRestart(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions,
                    singleLine, maxLines, minLines, visualTransformation, layoutCallback, interactionSource,
                    cursorBrush, decorationBox, changed));
        }
    }
}
