package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the bundled Kotlin two-argument function type under the name BinaryFunction (ht0 extends it). */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
