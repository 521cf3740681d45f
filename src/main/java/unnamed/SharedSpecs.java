/*
 * Holds one shared int-keyed map created empty with initial capacity 0, and a factory that returns
 * a new default-sized map on each call.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;

public abstract class SharedSpecs {
    public static final MutableIntObjectMap EMPTY_SPEC = new MutableIntObjectMap(0);

    public static final MutableIntObjectMap createSpec() {
        return new MutableIntObjectMap();
    }
}
