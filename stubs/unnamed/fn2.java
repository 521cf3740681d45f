package unnamed;

/** Stand-in for Compose's Selection.AnchorInfo under its obfuscated name: a direction, b offset, c selectable id. */
public final class fn2 {
    public final mg2 a;
    public final int b;
    public final long c;

    public fn2(mg2 direction, int offset, long selectableId) {
        this.a = direction;
        this.b = offset;
        this.c = selectableId;
    }
}
