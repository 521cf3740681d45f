/*
 * Holds an index, a timestamp and a payload as plain public fields.
 */
package unnamed;

public final class MutableSlot {
    public int index;
    public long timestamp;
    public Object payload;
}
