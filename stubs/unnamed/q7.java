package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a node update's function type under its obfuscated name (az.h): b(node). */
public interface q7 extends Function1 {
}
