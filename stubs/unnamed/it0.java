package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for the bundled Kotlin three-argument function type under its renamed name (g is invoke). */
@FunctionalInterface
public interface it0 extends Function3<Object, Object, Object, Object> {
    Object g(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return g(first, second, third);
    }
}
