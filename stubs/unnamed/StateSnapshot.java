package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for an unidentified state value handed to a Function1 by SwitchTask kind 15. */
public interface StateSnapshot {
}
