package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayerContentLambda implements Function2 {
    public final Modifier layer;
    public final Function2 next;
    public final zx zoom;
    public final float threshold;
    public final ph3 origin;
    public final h73 bounds;

    public LayerContentLambda(Modifier Modifier, Function2 action, zx zx, float f, ph3 ph3, h73 h73, int flags) {
        this.layer = Modifier;
        this.next = action;
        this.zoom = zx;
        this.threshold = f;
        this.origin = ph3;
        this.bounds = h73;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer Composer = (Composer) obj;
        // Each call forwards the stored fields, the Composer argument and lf1.E(3079) to ue.b.
        int i = lf1.E(3079);
        ue.b(layer, next, zoom, threshold, origin, bounds, Composer, i);
        return Unit.INSTANCE;
    }
}
