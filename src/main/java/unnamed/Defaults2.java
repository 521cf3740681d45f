/*
 * Exposes one shared MutableIntList constant, created with zero initial capacity.
 */
package unnamed;

import androidx.collection.MutableIntList;

public abstract class Defaults2 {
    public static final MutableIntList DEFAULT = new MutableIntList(0);
}
