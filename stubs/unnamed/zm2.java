package unnamed;

/** Stand-in for Compose's SelectableInfo under its obfuscated name: a selectable id, b slot, c/d raw start and end, e previous offset, f the layout. */
public final class zm2 {
    public final long a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final z43 f;

    public zm2(long selectableId, int slot, int rawStart, int rawEnd, int previousOffset, z43 layout) {
        this.a = selectableId;
        this.b = slot;
        this.c = rawStart;
        this.d = rawEnd;
        this.e = previousOffset;
        this.f = layout;
    }

    /** The anchor at offset. */
    public fn2 a(int offset) {
        return new fn2(f.a(offset), offset, a);
    }

    public w30 b() {
        return c > d ? w30.CROSSED : c < d ? w30.NOT_CROSSED : w30.COLLAPSED;
    }
}
