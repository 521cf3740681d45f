package unnamed;

/** Stand-in for Compose's SnapshotMutationPolicy as EqualityPolicy spells it: policyEquals. */
public interface ValueHolderPolicy {
    boolean policyEquals(Object a, Object b);
}
