package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the node constructor's function type under its obfuscated name (az.b). */
public interface c00 extends Function0<Object> {
}
