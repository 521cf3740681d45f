package unnamed;

/** Stand-in for Compose's collapsed SemanticsConfiguration of a layout node: isAttached is isClearingSemantics. */
public final class ParentData {
    public boolean isAttached;
}
