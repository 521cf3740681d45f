package unnamed;

/** Stand-in for Compose's Selection.AnchorInfo: a direction, b offset, c selectable id. */
public final class AnchorInfo {
    public final ResolvedTextDirection a;
    public final int b;
    public final long c;

    public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId) {
        this.a = direction;
        this.b = offset;
        this.c = selectableId;
    }
}
