package unnamed;

/** Stand-in for the bundled Kotlin stdlib's IntRange under its renamed name; r is the empty range. */
public final class x61 extends v61 {
    public static final x61 r = new x61(1, 0, 1);

    public x61(int first, int last, int step) {
        super(first, last, step);
    }

    public boolean contains(int value) {
        return o <= value && value <= p;
    }
}
