package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the bundled Kotlin no-argument function type under the name NoArgFunction. */
public interface NoArgFunction extends Function0<Object> {
}
