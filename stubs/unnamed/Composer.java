package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose runtime's composer as the app calls it: one wrapper per runtime composer, which
 * forwards to the real androidx.compose.runtime.Composer the runtime passes.
 */
public class Composer {
    private static final Map<androidx.compose.runtime.Composer, Composer> WRAPPERS = new WeakHashMap<>();

    /** The marker of an empty slot. */
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    public final androidx.compose.runtime.Composer real;

    Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
    }

    /** The one wrapper of a runtime composer. */
    public static Composer of(androidx.compose.runtime.Composer real) {
        Composer c;
        synchronized (WRAPPERS) {
            c = WRAPPERS.get(real);
            if (c == null) {
                c = new Composer(real);
                WRAPPERS.put(real, c);
            }
        }
        return c;
    }

    // Groups.

    public Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        return this;
    }

    /** The restart scope; the block the caller stores in it re-runs the function on recomposition. */
    public RestartScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope update = real.endRestartGroup();
        if (update == null) {
            return null;
        }
        RestartScope scope = new RestartScope();
        update.updateScope((c, changed) -> {
            scope.run(of(c), changed);
            return Unit.INSTANCE;
        });
        return scope;
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return real.shouldExecute(parametersChanged, flags);
    }

    public void skipToGroupEnd() {
        real.skipToGroupEnd();
    }

    public void skipCurrentGroup() {
        real.skipCurrentGroup();
    }

    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
    }

    public void endReplaceGroup() {
        real.endReplaceGroup();
    }

    /** Ends the current node when isNode, otherwise the current group. */
    public void end(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void startNode() {
        real.startNode();
    }

    public void startReusableNode() {
        real.startReusableNode();
    }

    public void createNode(Function0<?> factory) {
        real.createNode(factory);
    }

    public void useNode() {
        real.useNode();
    }

    public void endNode() {
        real.endNode();
    }

    public boolean getInserting() {
        return real.getInserting();
    }

    public long getCompoundKeyHash() {
        return real.getCompositeKeyHashCode();
    }

    public void startDefaults() {
        real.startDefaults();
    }

    public void endDefaults() {
        real.endDefaults();
    }

    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    /** Records a node update run when the changes are applied: block(node, value). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void apply(Object value, Function2 block) {
        real.apply(value, block);
    }

    public Object getApplier() {
        return real.getApplier();
    }

    // Slots.

    /** The remembered value, or Empty when the slot is new. */
    public Object rememberedValue() {
        return real.rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    public boolean changed(Object value) {
        return real.changed(value);
    }

    public boolean changed(boolean value) {
        return real.changed(value);
    }

    public boolean changed(int value) {
        return real.changed(value);
    }

    public boolean changed(long value) {
        return real.changed(value);
    }

    public boolean changed(float value) {
        return real.changed(value);
    }

    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    // Locals.

    public i52 currentCompositionLocalMap() {
        return new i52(real.getCurrentCompositionLocalMap());
    }

    public Object consume(CompositionLocal local) {
        return real.consume(local.local);
    }

    /**
     * Emits a node of kind inside its own group: the modifier's properties and the given key/value
     * pairs are recorded on it each pass, and content (may be null) composes its children.
     */
    void node(String kind, Modifier modifier, Runnable content, Object... keyValues) {
        startReplaceGroup(kind.hashCode());
        startReusableNode();
        if (getInserting()) {
            createNode((Function0<UiNode>) () -> new UiNode(kind));
        } else {
            useNode();
        }
        Object[] props = (modifier != null ? modifier : Modifier.Companion).with(keyValues).props;
        apply(props, (Function2<UiNode, Object[], Unit>) (node, p) -> {
            node.props.clear();
            new Modifier(p).putInto(node.props);
            return Unit.INSTANCE;
        });
        if (content != null) {
            content.run();
        }
        endNode();
        endReplaceGroup();
    }
}
