package unnamed;

/** Stand-in for Compose's NodeCoordinator.HitTestSource: kind 1 the semantics source, 2 the pointer-input source. */
public final class HitTestTarget {
    public static final HitTestTarget SEMANTICS = new HitTestTarget(1);
    public static final HitTestTarget POINTER_INPUT = new HitTestTarget(2);

    public final int kind;

    public HitTestTarget(int kind) {
        this.kind = kind;
    }
}
