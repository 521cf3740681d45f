/*
 * Re-calls DrawIcon with the stored icon and flags; kind is ignored.
 */
package unnamed;

import android.graphics.drawable.Icon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the compiler-made restart lambdas of EqualityPolicy.DrawIcon. */
public final class DrawIconBlock implements Function2<Object, Object, Object> {
    private final EqualityPolicy policy;
    private final Icon icon;
    private final int changed;

    public DrawIconBlock(EqualityPolicy policy, Icon icon, int changed, byte kind) {
        this.policy = policy;
        this.icon = icon;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        policy.DrawIcon(icon, (Composer) composer, lf1.E(changed | 1));
        return Unit.INSTANCE;
    }
}
