package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for a bundled merged lambda class under its obfuscated name; kind 6 is a text field's empty onTextLayout. */
public final class x2 implements Function1 {
    public final byte kind;

    public x2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
