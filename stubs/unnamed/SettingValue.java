package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for an unidentified value handed to a Function1 by SwitchTask kind 19. */
public interface SettingValue {
}
