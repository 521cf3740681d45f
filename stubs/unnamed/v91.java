package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's KeyboardActions under its obfuscated name: the action run on the keyboard's action key. */
public final class v91 {
    public final Function1 action;

    public v91(Function1 action, int defaults) {
        this.action = action;
    }
}
