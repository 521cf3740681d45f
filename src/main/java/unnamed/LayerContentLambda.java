/*
 * Keeps six values and, when invoked as a composable lambda, passes them with the composer to
 * ue.b. The result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayerContentLambda implements Function2 {
    public final Modifier layer;
    public final Function2 next;
    public final ComposableContent zoom;
    public final float threshold;
    public final WindowInsets origin;
    public final h73 bounds;

    /**
     * The flags argument is accepted but not stored, and action is kept under the name next.
     */
    public LayerContentLambda(Modifier layer, Function2 action, ComposableContent zoom, float threshold, WindowInsets origin, h73 bounds, int flags) {
        this.layer = layer;
        this.next = action;
        this.zoom = zoom;
        this.threshold = threshold;
        this.origin = origin;
        this.bounds = bounds;
    }

    /**
     * obj2 is never read, so the changed flags a caller passes in have no effect on the call
     * below.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer Composer = (Composer) obj;
        // Each call forwards the stored fields, the Composer argument and lf1.E(3079) to ue.b.
        int i = lf1.E(3079);
        ue.b(layer, next, zoom, threshold, origin, bounds, Composer, i);
        return Unit.INSTANCE;
    }
}
