package unnamed;

import java.util.Arrays;
import java.util.Map;

/**
 * Stand-in for Compose's Modifier (also UiModifier, mq0, mr1; jr1.a is the empty one): it measures
 * and draws nothing and keeps only the properties it gives its node (callbacks, states) as
 * key/value pairs, in order.
 */
public class Modifier {
    final Object[] props;

    Modifier(Object[] props) {
        this.props = props;
    }

    /** This modifier followed by other. */
    public mr1 then(Modifier other) {
        if (other == null || other.props.length == 0) {
            return this instanceof mr1 ? (mr1) this : new mr1(props);
        }
        Object[] both = Arrays.copyOf(props, props.length + other.props.length);
        System.arraycopy(other.props, 0, both, props.length, other.props.length);
        return new mr1(both);
    }

    public mr1 e(Modifier other) {
        return then(other);
    }

    /** This modifier with the given key/value pairs added. */
    public mr1 with(Object... keyValues) {
        return then(new Modifier(keyValues));
    }

    void putInto(Map<String, Object> into) {
        for (int i = 0; i < props.length; i += 2) {
            into.put((String) props[i], props[i + 1]);
        }
    }
}
