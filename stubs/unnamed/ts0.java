package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the bundled Kotlin one-argument function type under its renamed name (b is invoke). */
@FunctionalInterface
public interface ts0 extends Function1<Object, Object> {
    Object b(Object value);

    @Override
    default Object invoke(Object value) {
        return b(value);
    }
}
