package unnamed;

/** Stand-in for Compose's LookaheadDelegate: a coordinator's lookahead pass, which answers alignment lines. */
public abstract class DelegateHost {
    public abstract int measureAlignmentLine(AlignmentLine line);
}
