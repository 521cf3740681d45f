/*
 * Draws a settings row of preset chips and one custom chip; while the custom chip is open, it also
 * shows a number field with an OK button. editing and customText are MutableStates shared with the
 * caller and with each preset's toggle row. The field writes customText, and OK passes that text
 * to onChange.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;

/**
 * The content of a chip row with a custom value (settings screen, maximum frame rate): the description,
 * a chip per preset and a custom chip (chosen while the value is not a preset or while it is open);
 * while open, a number field whose OK hands its text to onChange.
 */
public final class CustomChipRowContent implements Function2 {
    private final String description;
    private final String value;
    private final List options;
    private final MutableState customText;
    private final Function1 onChange;
    private final int keyboardType;
    private final MutableState editing;
    private final boolean isPreset;
    private final String placeholder;

    public CustomChipRowContent(String description, String value, List options, MutableState customText, Function1 onChange, int keyboardType, MutableState editing, boolean isPreset,
            String placeholder) {
        this.description = description;
        this.value = value;
        this.options = options;
        this.customText = customText;
        this.onChange = onChange;
        this.keyboardType = keyboardType;
        this.editing = editing;
        this.isPreset = isPreset;
        this.placeholder = placeholder;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        // With unchanged inputs, the previous content is kept and nothing below runs.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextComposables.text(description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        w71.d(null, new gf(8.0F, new u50((byte) 2)), null, null, 0, 0, ComposableLambdas.rememberComposableLambda(-420153170, (Function3) (scope, c, ch) -> {
            for (Object item : options) {
                Pair option = (Pair) item;
                AppUtilsKt.ToggleRow(value, customText, customText, onChange, editing, (String) option.getFirst(), (String) option.getSecond(), (Composer) c);
            }
            // A preset value shows the placeholder alone; otherwise the current value is appended,
            // so placeholder "Custom" and value "48" give "Custom: 48".
            String label = isPreset ? placeholder : placeholder + ": " + value;
            // The custom chip is selected while the value is not a preset or while the field is
            // open; its click goes to a StateLambda over editing.
            zt.b(!isPreset || (Boolean) editing.getValue(), new StateLambda(editing, (byte) 14), ComposableLambdas.rememberComposableLambda(1560329843, (Function2) (c2, ch2) -> {
                TextComposables.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c2, 0, 0, 131070);
                return Unit.INSTANCE;
            }, (Composer) c), Modifier.Companion, false, null, null, null, null, (Composer) c, 0);
            return Unit.INSTANCE;
        }, composer), composer, 0, 0);
        if ((Boolean) editing.getValue()) {
            // The two branches use different group keys, so the field's slots are discarded when
            // editing ends.
            composer.startReplaceGroup(-1669232611);
            UiComponentsKt.TextInput((String) customText.getValue(), text -> {
                customText.setValue(text);
                return Unit.INSTANCE;
            }, Modifier.Companion, true, new TextStyle(), new KeyboardOptions(0, keyboardType), new KeyboardActions(text -> Unit.INSTANCE, 62), true, 1, 1, null, null, null, new SolidBrush(Colors.BLACK), null,
                    composer, 0);
            // Editing closes before the text is handed on. OK is enabled only for non-empty text,
            // so this click never passes an empty string.
            SettingsFieldContent.okButton(() -> {
                editing.setValue(Boolean.FALSE);
                onChange.invoke(customText.getValue());
                return Unit.INSTANCE;
            }, !((String) customText.getValue()).isEmpty(), composer);
        } else {
            composer.startReplaceGroup(-1669210442);
        }
        // One endReplaceGroup closes whichever group the branch above started.
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
