package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the bundled Kotlin two-argument function type under its renamed name (i is invoke; also Function2). */
@FunctionalInterface
public interface ht0 extends Function2<Object, Object, Object> {
    Object i(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
