package unnamed;

import kotlin.Unit;

/** Stand-in for a bundled merged lambda class under its obfuscated name; kind 6 is a text field's empty onTextLayout. */
public final class x2 implements ts0 {
    public final byte kind;

    public x2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object b(Object value) {
        return Unit.INSTANCE;
    }
}
