package unnamed;

import kotlin.Unit;

/**
 * Stand-in for Compose's BasicTextField(String) value-change lambda under its obfuscated name (kind 0):
 * keeps the new value in the field's state and hands a changed text to onValueChange once.
 */
public final class hl implements ts0 {
    private final ts0 onValueChange;
    private final fv1 fieldState;
    private final fv1 lastValue;

    public hl(ts0 onValueChange, fv1 fieldState, fv1 lastValue, byte kind) {
        this.onValueChange = onValueChange;
        this.fieldState = fieldState;
        this.lastValue = lastValue;
    }

    @Override
    public Object b(Object value) {
        k43 fieldValue = (k43) value;
        fieldState.setValue(fieldValue);
        String text = fieldValue.a.p;
        if (!text.equals(lastValue.getValue())) {
            lastValue.setValue(text);
            onValueChange.b(text);
        }
        return Unit.INSTANCE;
    }
}
