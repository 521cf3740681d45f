package unnamed;

import kotlin.Unit;

/**
 * Stand-in for Compose UI's ComposeUiNode constructor and setters under their obfuscated names: b
 * makes a layout node, f sets its measure policy (which names its kind: Column, Row, Box), d its
 * modifier (whose properties it records); e (locals), g (key hash) and h (reuse check) record nothing.
 */
public final class az {
    public static final c00 b = () -> new UiNode("Layout");
    public static final xc d = (node, modifier) -> {
        ((UiNode) node).props.clear();
        ((Modifier) modifier).putInto(((UiNode) node).props);
        return Unit.INSTANCE;
    };
    public static final xc e = (node, locals) -> Unit.INSTANCE;
    public static final xc f = (node, policy) -> {
        ((UiNode) node).kind = policy.toString();
        return Unit.INSTANCE;
    };
    public static final xc g = (node, hash) -> Unit.INSTANCE;
    public static final q7 h = node -> Unit.INSTANCE;

    private az() {
    }
}
