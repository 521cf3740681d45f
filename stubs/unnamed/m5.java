package unnamed;

import java.util.Objects;

/** Stand-in for a bundled merged lambda class under its obfuscated name; kind 4 is BasicTextField's side effect that keeps the field's state in step with the value's selection and composition. */
public final class m5 implements rs0 {
    private final k43 fieldValue;
    private final fv1 fieldState;

    public m5(k43 fieldValue, fv1 fieldState, byte kind) {
        this.fieldValue = fieldValue;
        this.fieldState = fieldState;
    }

    @Override
    public Object a() {
        k43 held = (k43) fieldState.getValue();
        if (held.b != fieldValue.b || !Objects.equals(held.c, fieldValue.c)) {
            fieldState.setValue(fieldValue);
        }
        return kb3.a;
    }
}
