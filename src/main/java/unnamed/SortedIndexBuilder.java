/*
 * Builds a SortedIndex from an IndexTable whose map uses open addressing with byte-wise control
 * words. Each occupied slot's int key is added to a list and mapped to a TrackItem built from the
 * converter's data source for the range's key and the range's value. Key 0 and the table's
 * lastIndex are added when absent, and the list is then sorted. The result therefore always starts
 * at 0 and includes lastIndex.
 */
package unnamed;

import java.util.Arrays;

public final class SortedIndexBuilder implements IndexBuilder {
    public final IndexTable table;

    public SortedIndexBuilder(IndexTable indexTable) {
        this.table = indexTable;
    }

    @Override
    public final SortedIndex build(TwoWayConverterImpl converter) {
        IndexTable indexTable = this.table;
        IndexMap indexMap = indexTable.map;
        // The two extra slots leave room for the boundary keys 0 and lastIndex.
        IntList intList = new IntList(indexMap.size + 2);
        ObjectMap objectMap = new ObjectMap(indexMap.size);
        int[] keys = indexMap.keys;
        Object[] values = indexMap.values;
        long[] control = indexMap.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // Skip control groups in which no slot is occupied
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group before the last has 8 slots. For the last group, group -
                    // lastGroup is 0, ~0 >>> 31 is 1, and the count is 7.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A control byte below 128 marks an occupied slot. The word is shifted
                        // right 8 bits after each slot so the next slot's byte moves into the low
                        // bits.
                        if ((0xffL & word) < 128L) {
                            // The slot index is the group times eight plus the position, so group
                            // 2, slot 3 gives index 19.
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            IndexRange indexRange = (IndexRange) values[index];
                            intList.add(key);
                            objectMap.put(key, new TrackItem((AnimationVector) converter.dataSources.get(indexRange.key), indexRange.value));
                        }
                        word >>= 8;
                    }
                    // Only the last group is short, so the scan stops after it.
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        if (!indexMap.contains(0)) {
            int size = intList.size;
            if (size < 0) {
                throw new IndexOutOfBoundsException("Index must be between 0 and size");
            }
            // Insert 0 at the front, shifting the existing entries right by one
            intList.reserve(size + 1);
            int[] data = intList.data;
            int currentSize = intList.size;
            if (currentSize != 0) {
                ArrayUtils.copy(1, 0, currentSize, data, data);
            }
            data[0] = 0;
            intList.size++;
        }
        // lastIndex is appended at the end, and the sort below moves it into place.
        if (!indexMap.contains(indexTable.lastIndex)) {
            intList.add(indexTable.lastIndex);
        }
        int finalSize = intList.size;
        if (finalSize != 0) {
            // Only the first size entries are sorted, so spare capacity in the backing array is
            // never reordered into the result.
            Arrays.sort(intList.data, 0, finalSize);
        }
        return new SortedIndex(intList, objectMap, indexTable.lastIndex, EmptyRange.EMPTY);
    }
}
