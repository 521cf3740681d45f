/*
 * Wraps a long array plus a logical size as a value object. Only the first size slots count: get,
 * equals, hashCode and toString never read past size. The array is stored as given rather than
 * copied. EMPTY is a zero-length, zero-size shared instance.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Longs;

import java.io.Serializable;

public final class ImmutableLongArray implements Serializable {
    public static final ImmutableLongArray EMPTY = new ImmutableLongArray(new long[0], 0);
    public final long[] values;
    public final int size;

    public ImmutableLongArray(long[] values, int size) {
        this.values = values;
        this.size = size;
    }

    public final long get(int i) {
        // Checks against size, not values.length, so slots beyond size throw
        // IndexOutOfBoundsException.
        Preconditions.checkElementIndex(i, this.size);
        return this.values[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableLongArray)) {
            return false;
        }
        ImmutableLongArray immutableLongArray = (ImmutableLongArray) obj;
        int i = immutableLongArray.size;
        int i2 = this.size;
        // Arrays of different sizes are unequal even when their shared prefix matches.
        if (i2 != i) {
            return false;
        }
        for (int i3 = 0; i3 < i2; i3++) {
            if (get(i3) != immutableLongArray.get(i3)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Same scheme as List.hashCode: [1, 2] gives (1*31+1)*31+2 = 994, and an empty array
            // gives 1.
            i = (i * 31) + Longs.hashCode(this.values[i2]);
        }
        return i;
    }

    @Override
    public final String toString() {
        int i = this.size;
        if (i == 0) {
            return "[]";
        }
        // Reserves about five characters per element as a starting capacity.
        StringBuilder sb = new StringBuilder(i * 5);
        sb.append('[');
        long[] values = this.values;
        sb.append(values[0]);
        for (int i2 = 1; i2 < i; i2++) {
            sb.append(", ");
            sb.append(values[i2]);
        }
        sb.append(']');
        return sb.toString();
    }
}
