package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A text row's dialog actions: kind 0 opens the dialog with the edit buffer set to the stored value,
 * kind 1 (dismissing it) closes it and puts the stored value back into the buffer.
 */
public final class TextRowDialogAction implements Function0 {
    private final String value;
    private final MutableState text;
    private final MutableState showDialog;
    private final byte kind;

    public TextRowDialogAction(String value, MutableState first, MutableState second, byte kind) {
        this.value = value;
        this.text = kind == 0 ? first : second;
        this.showDialog = kind == 0 ? second : first;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        text.setValue(value);
        showDialog.setValue(kind == 0);
        return Unit.INSTANCE;
    }
}
