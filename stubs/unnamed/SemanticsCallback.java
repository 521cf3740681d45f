package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for the merged lambda class a text field's semantics node hands its selection manager as its autofill request (kinds 0 and 4): no autofill here, so it does nothing. */
public final class SemanticsCallback implements Function0<Unit> {
    public final TextFieldNode node;
    public final byte kind;

    public SemanticsCallback(TextFieldNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
