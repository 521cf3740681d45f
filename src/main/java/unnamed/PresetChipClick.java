package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A preset chip's click (settings screen): leaves custom editing, clears the custom fields and hands the chip's key to onChange. */
public final class PresetChipClick implements Function0 {
    private final Function1 onChange;
    private final String key;
    private final MutableState editing;
    private final MutableState firstField;
    private final MutableState secondField;

    public PresetChipClick(Function1 onChange, String key, MutableState editing, MutableState firstField, MutableState secondField) {
        this.onChange = onChange;
        this.key = key;
        this.editing = editing;
        this.firstField = firstField;
        this.secondField = secondField;
    }

    @Override
    public Object invoke() {
        editing.setValue(Boolean.FALSE);
        firstField.setValue("");
        secondField.setValue("");
        onChange.invoke(key);
        return Unit.INSTANCE;
    }
}
