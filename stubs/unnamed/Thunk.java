package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the bundled Kotlin no-argument function type under the name Thunk (run is invoke). */
public interface Thunk extends Function0<Object> {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
