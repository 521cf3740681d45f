package unnamed;

/** Stand-in for a merged library constant type EqualityPolicy numbers by kind. */
public final class PolicyKind {
    public final byte kind;

    public PolicyKind(byte kind) {
        this.kind = kind;
    }
}
