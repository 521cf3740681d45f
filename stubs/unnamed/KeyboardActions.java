package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's KeyboardActions: the action run on the keyboard's action key. */
public final class KeyboardActions {
    public final Function1 action;

    public KeyboardActions(Function1 action, int defaults) {
        this.action = action;
    }
}
