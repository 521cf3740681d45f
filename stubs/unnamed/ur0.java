package unnamed;

/** Stand-in for Compose's FontWeight under its obfuscated name: r medium, s semi-bold. */
public final class ur0 extends TextWeight {
    public static final ur0 r = new ur0(500);
    public static final ur0 s = new ur0(600);

    public final int weight;
    /** The weight again, under the name the span-style encoder reads. */
    public final int o;

    ur0(int weight) {
        this.weight = weight;
        this.o = weight;
    }
}
