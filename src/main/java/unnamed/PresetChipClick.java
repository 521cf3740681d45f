package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A preset chip's click (settings screen): leaves custom editing, clears the custom fields and hands the chip's key to onChange. */
public final class PresetChipClick implements Function0 {
    private final Function1 onChange;
    private final String key;
    private final fv1 editing;
    private final fv1 firstField;
    private final fv1 secondField;

    public PresetChipClick(Function1 onChange, String key, fv1 editing, fv1 firstField, fv1 secondField) {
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
