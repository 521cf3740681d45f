package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's BasicTextField(String) value-change lambda under its obfuscated name (kind 0):
 * keeps the new value in the field's state and hands a changed text to onValueChange once.
 */
public final class hl implements Function1 {
    private final Function1 onValueChange;
    private final MutableState fieldState;
    private final MutableState lastValue;

    public hl(Function1 onValueChange, MutableState fieldState, MutableState lastValue, byte kind) {
        this.onValueChange = onValueChange;
        this.fieldState = fieldState;
        this.lastValue = lastValue;
    }

    @Override
    public Object invoke(Object value) {
        k43 fieldValue = (k43) value;
        fieldState.setValue(fieldValue);
        String text = fieldValue.a.p;
        if (!text.equals(lastValue.getValue())) {
            lastValue.setValue(text);
            onValueChange.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
