package unnamed;

/**
 * Stand-in for the bundled Kotlin MapBuilder (renamed) as its iterator uses it: v modCount, t length,
 * q presence array (negative for a removed slot), b() checkIsMutable, j(i) removeEntryAt.
 */
public abstract class vl1 {
    public int v;
    public int t;
    public int[] q;

    public abstract void b();

    public abstract void j(int index);
}
