/*
 * Holds an unmodifiable key/value pair as a Map.Entry, with previous and next links that callers
 * can set to chain entries in order; setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class LinkedMapEntry implements Map.Entry<Object, Object> {
    public final Object key;
    public final Object value;
    public LinkedMapEntry previous;
    public LinkedMapEntry next;

    public LinkedMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LinkedMapEntry entry) {
            // Keys compare with equals but values compare by identity, so two entries whose values
            // are equal but distinct objects are not equal.
            if (key.equals(entry.key) && value == entry.value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes; a null key or value throws a NullPointerException here.
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public Object setValue(Object newValue) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public String toString() {
        return ((Object) key) + "=" + ((Object) value);
    }
}
