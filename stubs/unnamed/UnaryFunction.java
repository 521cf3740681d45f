package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the bundled Kotlin one-argument function type under the name UnaryFunction (apply is invoke). */
public interface UnaryFunction extends Function1<Object, Object> {
    default Object apply(Object value) {
        return invoke(value);
    }
}
