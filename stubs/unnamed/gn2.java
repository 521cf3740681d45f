package unnamed;

/** Stand-in for Compose's Selection under its obfuscated name: start and end anchors, crossed. */
public final class gn2 {
    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean crossed;

    public gn2(AnchorInfo start, AnchorInfo end, boolean crossed) {
        this.start = start;
        this.end = end;
        this.crossed = crossed;
    }
}
