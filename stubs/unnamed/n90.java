package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for a bundled merged lambda under its obfuscated name; kind 1 is the graphics-layer block that scales by a state's value (nothing is drawn here). */
public final class n90 implements Function1 {
    public final State<?> scale;

    public n90(State<?> scale, byte kind) {
        this.scale = scale;
    }

    @Override
    public Object invoke(Object layer) {
        return Unit.INSTANCE;
    }
}
