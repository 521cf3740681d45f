/*
 * Applies one scale value through both g and h on the given dh2, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleModifier implements Function1 {
    public final float scale;

    public ScaleModifier(float scale) {
        this.scale = scale;
    }

    @Override
    public Object invoke(Object obj) {
        dh2 dh2 = (dh2) obj;
        dh2.g(scale);
        dh2.h(scale);
        return Unit.INSTANCE;
    }
}
