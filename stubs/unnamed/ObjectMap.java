package unnamed;

import androidx.collection.MutableIntObjectMap;

/** Stand-in for androidx.collection's MutableIntObjectMap under a descriptive name, over a real one. */
public final class ObjectMap {
    public final MutableIntObjectMap<Object> map;

    public ObjectMap(int capacity) {
        map = new MutableIntObjectMap<>(capacity);
    }

    public Object put(int key, Object value) {
        return map.put(key, value);
    }
}
