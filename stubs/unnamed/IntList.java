package unnamed;

import java.util.Arrays;

/** Stand-in for androidx.collection's MutableIntList under a descriptive name: data and size are its content and _size. */
public final class IntList {
    public int[] data;
    public int size;

    public IntList(int capacity) {
        data = new int[capacity];
    }

    public void add(int value) {
        reserve(size + 1);
        data[size++] = value;
    }

    /** Grows data to hold at least capacity values. */
    public void reserve(int capacity) {
        if (data.length < capacity) {
            data = Arrays.copyOf(data, Math.max(capacity, data.length * 3 / 2));
        }
    }
}
