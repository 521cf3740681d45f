package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for an unidentified result handed to a Function1 by SwitchTask kind 17. */
public interface ResultValue {
}
