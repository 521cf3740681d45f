/*
 * Re-calls EqualityPolicy.TextFieldContainer with the captured arguments when its group restarts,
 * setting bit 0 of the stored changed flags and ignoring the lambda's second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the compiler-made restart lambda of EqualityPolicy.TextFieldContainer. */
public final class ContainerBlock implements Function2<Object, Object, Object> {
    private final EqualityPolicy policy;
    private final boolean enabled, isError;
    private final Interactions interactions;
    private final Modifier modifier;
    private final FieldColors colors;
    private final Shape shape;
    private final float focusedWidth, unfocusedWidth;
    private final int changed, defaults;

    public ContainerBlock(EqualityPolicy policy, boolean enabled, boolean isError, Interactions interactions,
            Modifier modifier, FieldColors colors, Shape shape, float focusedWidth, float unfocusedWidth, int changed,
            int defaults) {
        this.policy = policy;
        this.enabled = enabled;
        this.isError = isError;
        this.interactions = interactions;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedWidth = focusedWidth;
        this.unfocusedWidth = unfocusedWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        policy.TextFieldContainer(enabled, isError, interactions, modifier, colors, shape, focusedWidth, unfocusedWidth,
                (Composer) composer, lf1.E(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
