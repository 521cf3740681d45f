package unnamed;

/** Stand-in for Compose's Selection under its obfuscated name: start and end anchors, crossed. */
public final class gn2 {
    public final fn2 start;
    public final fn2 end;
    public final boolean crossed;

    public gn2(fn2 start, fn2 end, boolean crossed) {
        this.start = start;
        this.end = end;
        this.crossed = crossed;
    }
}
