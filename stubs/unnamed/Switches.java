package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Material3's Switch: a Switch node with checked (and onCheckedChange when it has its own). */
public final class Switches {
    private Switches() {
    }

    public static void Switch(boolean checked, Function1 onCheckedChange, Composer composer) {
        composer.node("Switch", null, null, "checked", checked, "onCheckedChange", onCheckedChange);
    }
}
