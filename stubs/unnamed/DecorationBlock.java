/*
 * Re-calls EqualityPolicy.TextFieldDecoration with the captured arguments on restart, setting bit
 * 0 of the stored changed flags; the lambda's second argument is ignored and no defaults mask is
 * passed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the compiler-made restart lambda of EqualityPolicy.TextFieldDecoration. */
public final class DecorationBlock implements Function2<Object, Object, Object> {
    private final EqualityPolicy policy;
    private final String value;
    private final ComposableBlock innerField, label, placeholder;
    private final boolean enabled, singleLine, isError;
    private final ShapeSpec transformation;
    private final Interactions interactions;
    private final FieldColors colors;
    private final Insets padding;
    private final LambdaContent container;
    private final int changed;

    public DecorationBlock(EqualityPolicy policy, String value, ComposableBlock innerField, boolean enabled,
            boolean singleLine, ShapeSpec transformation, Interactions interactions, boolean isError,
            ComposableBlock label, ComposableBlock placeholder, FieldColors colors, Insets padding,
            LambdaContent container, int changed) {
        this.policy = policy;
        this.value = value;
        this.innerField = innerField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.transformation = transformation;
        this.interactions = interactions;
        this.isError = isError;
        this.label = label;
        this.placeholder = placeholder;
        this.colors = colors;
        this.padding = padding;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        policy.TextFieldDecoration(value, innerField, enabled, singleLine, transformation, interactions, isError, label,
                placeholder, colors, padding, container, (Composer) composer, lf1.E(changed | 1));
        return Unit.INSTANCE;
    }
}
