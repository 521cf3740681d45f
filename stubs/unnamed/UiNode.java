package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.AbstractApplier;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's layout node: one node of the tree the stand-in composes into. It draws
 * nothing; it records what the screen shows (kind, text, desc, checked, selected, value, ...) and
 * what its controls do (onClick, onValueChange, onCheckedChange), prints as indented text, and lets
 * a harness find a node by its text and work its controls.
 */
public final class UiNode {
    public String kind;
    public final Map<String, Object> props = new LinkedHashMap<>();
    public final List<UiNode> children = new ArrayList<>();
    public UiNode parent;

    public UiNode(String kind) {
        this.kind = kind;
    }

    public Object get(String key) {
        return props.get(key);
    }

    /** The tree as indented lines: kind, "text", then the other properties; callbacks by name. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(out, 0);
        return out.toString();
    }

    private void dump(StringBuilder out, int depth) {
        out.append("  ".repeat(depth)).append(kind);
        for (Map.Entry<String, Object> e : props.entrySet()) {
            Object v = e.getValue();
            if (v == null) {
                continue;
            }
            out.append(' ');
            if (e.getKey().equals("text")) {
                out.append('"').append(v).append('"');
            } else if (v instanceof Function) {
                out.append(e.getKey());
            } else {
                out.append(e.getKey()).append('=').append(v);
            }
        }
        out.append('\n');
        for (UiNode child : children) {
            child.dump(out, depth + 1);
        }
    }

    @Override
    public String toString() {
        return dump();
    }

    /** The first node, depth first, whose text or desc equals text; null if none. */
    public UiNode find(String text) {
        if (text.equals(props.get("text")) || text.equals(props.get("desc"))) {
            return this;
        }
        for (UiNode child : children) {
            UiNode found = child.find(text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The callback key on the node showing text or its nearest ancestor that has it. */
    private Object control(String text, String key) {
        UiNode node = find(text);
        if (node == null) {
            throw new IllegalStateException("no node shows \"" + text + "\" in\n" + dump());
        }
        for (; node != null; node = node.parent) {
            Object callback = node.props.get(key);
            if (callback != null && !Boolean.FALSE.equals(node.props.get("enabled"))) {
                return callback;
            }
        }
        throw new IllegalStateException("\"" + text + "\" has no enabled " + key);
    }

    /** Clicks the control that shows text (a button's label, an icon's description). */
    public void click(String text) {
        ((Function0<?>) control(text, "onClick")).invoke();
    }

    /** Hands value to the onValueChange of the control that shows text. */
    @SuppressWarnings("unchecked")
    public void change(String text, Object value) {
        ((Function1<Object, ?>) control(text, "onValueChange")).invoke(value);
    }

    /** Hands checked to the onCheckedChange of the control that shows text. */
    @SuppressWarnings("unchecked")
    public void check(String text, boolean checked) {
        ((Function1<Object, ?>) control(text, "onCheckedChange")).invoke(checked);
    }

    /** The applier that builds the tree as the runtime applies changes. */
    public static final class Applier extends AbstractApplier<UiNode> {
        public Applier(UiNode root) {
            super(root);
        }

        @Override
        public void insertTopDown(int index, UiNode instance) {
            instance.parent = getCurrent();
            getCurrent().children.add(index, instance);
        }

        @Override
        public void insertBottomUp(int index, UiNode instance) {
        }

        @Override
        public void remove(int index, int count) {
            getCurrent().children.subList(index, index + count).clear();
        }

        @Override
        public void move(int from, int to, int count) {
            List<UiNode> list = getCurrent().children;
            List<UiNode> moved = new ArrayList<>(list.subList(from, from + count));
            list.subList(from, from + count).clear();
            list.addAll(from < to ? to - count : to, moved);
        }

        @Override
        protected void onClear() {
            getRoot().children.clear();
        }
    }
}
