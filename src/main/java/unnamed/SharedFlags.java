/*
 * Holds a zero constant; loading the class also calls f10.b once.
 */
package unnamed;

public abstract class SharedFlags {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        f10.b(0, 0, 0, 0, 5);
    }
}
