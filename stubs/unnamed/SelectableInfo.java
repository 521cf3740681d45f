package unnamed;

/** Stand-in for Compose's SelectableInfo: a selectable id, b slot, c/d raw start and end, e previous offset, f the layout. */
public final class SelectableInfo {
    public final long a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final TextLayoutResult f;

    public SelectableInfo(long selectableId, int slot, int rawStart, int rawEnd, int previousOffset, TextLayoutResult layout) {
        this.a = selectableId;
        this.b = slot;
        this.c = rawStart;
        this.d = rawEnd;
        this.e = previousOffset;
        this.f = layout;
    }

    /** The anchor at offset. */
    public AnchorInfo a(int offset) {
        return new AnchorInfo(f.a(offset), offset, a);
    }

    public CrossStatus b() {
        return c > d ? CrossStatus.CROSSED : c < d ? CrossStatus.NOT_CROSSED : CrossStatus.COLLAPSED;
    }
}
