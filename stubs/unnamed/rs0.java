package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the bundled Kotlin no-argument function type under its renamed name (a is invoke). */
@FunctionalInterface
public interface rs0 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
