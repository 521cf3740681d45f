package unnamed;

import java.util.Arrays;
import java.util.Map;

/**
 * Stand-in for Compose's Modifier (Companion is the empty one): it measures and draws nothing and keeps
 * only the properties it gives its node (callbacks, states) as key/value pairs, in order.
 */
public class Modifier {
    /** The empty modifier. */
    public static final Modifier Companion = new Modifier(new Object[0]);

    final Object[] props;

    Modifier(Object[] props) {
        this.props = props;
    }

    /** This modifier followed by other. */
    public Modifier then(Modifier other) {
        if (other == null || other.props.length == 0) {
            return this;
        }
        Object[] both = Arrays.copyOf(props, props.length + other.props.length);
        System.arraycopy(other.props, 0, both, props.length, other.props.length);
        return new Modifier(both);
    }

    /** This modifier with the given key/value pairs added. */
    public Modifier with(Object... keyValues) {
        return then(new Modifier(keyValues));
    }

    void putInto(Map<String, Object> into) {
        for (int i = 0; i < props.length; i += 2) {
            into.put((String) props[i], props[i + 1]);
        }
    }
}
