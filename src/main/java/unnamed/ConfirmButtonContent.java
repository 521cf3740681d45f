/*
 * Builds a dialog's OK button. A click compares the edited text with the stored value, reports the
 * text only when it differs, and always closes the dialog. The text and the dialog flag are
 * MutableStates shared with the dialog that builds this button.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A text row's dialog confirm button: enabled only while the text is valid; it hands a changed text to onChange and closes the dialog. */
public final class ConfirmButtonContent implements Function2 {
    private final boolean isValid;
    private final MutableState text;
    private final String value;
    private final Function1 onChange;
    private final MutableState showDialog;

    public ConfirmButtonContent(boolean isValid, MutableState text, String value, Function1 onChange, MutableState showDialog) {
        this.isValid = isValid;
        this.text = text;
        this.value = value;
        this.onChange = onChange;
        this.showDialog = showDialog;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        // When the runtime reports the inputs unchanged, the previous button is kept through
        // skipToGroupEnd instead of being rebuilt.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Function0 confirm = () -> {
                // value must not be null. With value "5" and text "5", nothing is reported and the
                // dialog just closes.
                if (!value.equals(text.getValue())) {
                    onChange.invoke(text.getValue());
                }
                // The dialog closes whether or not a change was reported.
                showDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            // The label is resolved here, during composition, because the lookup needs the
            // composer; the inner lambda only captures the resulting string.
            String label = StringResources.get(android.R.string.ok, composer);
            ButtonKt.Button(confirm, Modifier.Companion, isValid, null, null, null, null, null, ComposableLambdas.rememberComposableLambda(-1318271523, (Function2) (c, ch) -> {
                TextComposables.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
                return Unit.INSTANCE;
            }, composer), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
