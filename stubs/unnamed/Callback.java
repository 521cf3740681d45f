package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a bundled one-argument callback type under a descriptive name (see Function1). */
public interface Callback extends Function1 {
}
