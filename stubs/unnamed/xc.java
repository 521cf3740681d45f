package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a node property setter's function type under its obfuscated name (az.d-g): i(node, value). */
public interface xc extends Function2 {
}
