package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's selectable modifier element under its obfuscated name: the node records selected, enabled and onClick. */
public final class ym2 extends Modifier {
    public ym2(boolean selected, Object interactionSource, Object indication, boolean useLocalIndication, boolean enabled, Role role, Function0 onClick) {
        super(new Object[] {"selected", selected, "enabled", enabled, "onClick", onClick});
    }
}
