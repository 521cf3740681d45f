package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a bundled merged lambda class under its obfuscated name; kind 4 is BasicTextField's side effect that keeps the field's state in step with the value's selection and composition;
 * kind 11 is the side rail's row click, handing its family to onSelect.
 */
public final class m5 implements Function0 {
    private final Object first;
    private final Object second;
    private final byte kind;

    public m5(k43 fieldValue, MutableState fieldState, byte kind) {
        this((Object) fieldValue, fieldState, kind);
    }

    public m5(Function1 onSelect, Object family, byte kind) {
        this((Object) onSelect, family, kind);
    }

    private m5(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            return ((Function1) first).invoke(second);
        }
        k43 fieldValue = (k43) first;
        MutableState fieldState = (MutableState) second;
        k43 held = (k43) fieldState.getValue();
        if (held.b != fieldValue.b || !Objects.equals(held.c, fieldValue.c)) {
            fieldState.setValue(fieldValue);
        }
        return Unit.INSTANCE;
    }
}
