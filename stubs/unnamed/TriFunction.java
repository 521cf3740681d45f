package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for the bundled Kotlin three-argument function type under the name TriFunction. */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
