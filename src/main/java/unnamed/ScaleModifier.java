package unnamed;

import kotlin.Unit;

public final class ScaleModifier implements ts0 {
    public final float scale;

    public ScaleModifier(float scale) {
        this.scale = scale;
    }

    @Override
    public Object b(Object obj) {
        dh2 dh2 = (dh2) obj;
        // The single factor is passed to both g and h.
        dh2.g(scale);
        dh2.h(scale);
        return Unit.INSTANCE;
    }
}
