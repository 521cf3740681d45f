package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for an unidentified value handed to a Function1 by SwitchTask kinds 11 and 13. */
public interface UpdateValue {
}
