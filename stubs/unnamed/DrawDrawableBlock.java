/*
 * Re-calls DrawDrawable with the stored painter and flags; kind is ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the compiler-made restart lambda of EqualityPolicy.DrawDrawable. */
public final class DrawDrawableBlock implements Function2<Object, Object, Object> {
    private final int changed;
    private final EqualityPolicy policy;
    private final Drawable painter;

    public DrawDrawableBlock(byte kind, int changed, EqualityPolicy policy, Drawable painter) {
        this.changed = changed;
        this.policy = policy;
        this.painter = painter;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        policy.DrawDrawable(painter, (Composer) composer, lf1.E(changed | 1));
        return Unit.INSTANCE;
    }
}
