package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's ComposeUiNode constructor and setters: constructor makes a layout node,
 * setMeasurePolicy sets its measure policy (which names its kind: Column, Row, Box), setModifier its
 * modifier (whose properties it records); setResolvedCompositionLocals, setCompositeKeyHash and
 * applyOnReuse record nothing.
 */
public final class ComposeUiNode {
    public static final Function0 constructor = () -> new UiNode("Layout");
    public static final Function2 setModifier = (node, modifier) -> {
        ((UiNode) node).props.clear();
        ((Modifier) modifier).putInto(((UiNode) node).props);
        return Unit.INSTANCE;
    };
    public static final Function2 setResolvedCompositionLocals = (node, locals) -> Unit.INSTANCE;
    public static final Function2 setMeasurePolicy = (node, policy) -> {
        ((UiNode) node).kind = policy.toString();
        return Unit.INSTANCE;
    };
    public static final Function2 setCompositeKeyHash = (node, hash) -> Unit.INSTANCE;
    public static final Function1 applyOnReuse = node -> Unit.INSTANCE;

    private ComposeUiNode() {
    }

    /** Sets the key hash through setter when it changed, then runs the update block on the node. */
    public static void updateCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer updater, Function1 update) {
        if (composer.getInserting() || !Integer.valueOf(hash).equals(composer.rememberedValue())) {
            composer.updateRememberedValue(hash);
            composer.apply(hash, setter);
        }
        updater.apply(Unit.INSTANCE, (Function2) (node, unit) -> update.invoke(node));
    }
}
