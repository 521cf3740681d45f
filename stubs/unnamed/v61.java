package unnamed;

/** Stand-in for the bundled Kotlin stdlib's IntProgression under its renamed name: first o, last p, step q. */
public class v61 {
    public final int o;
    public final int p;
    public final int q;

    public v61(int first, int last, int step) {
        this.o = first;
        this.p = last;
        this.q = step;
    }
}
