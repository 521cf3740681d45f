package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;


/** Stand-in for Compose UI's semantics modifier under a descriptive name: the block writes properties (such as desc) into a map that the node records. */
public final class Semantics {
    private Semantics() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        Map<String, Object> receiver = new LinkedHashMap<>();
        properties.invoke(receiver);
        Object[] keyValues = new Object[receiver.size() * 2];
        int i = 0;
        for (Map.Entry<String, Object> e : receiver.entrySet()) {
            keyValues[i++] = e.getKey();
            keyValues[i++] = e.getValue();
        }
        return modifier.with(keyValues);
    }
}
