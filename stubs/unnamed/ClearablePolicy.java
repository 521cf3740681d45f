package unnamed;

/** Stand-in for a merged library interface EqualityPolicy implements: ClearState. */
public interface ClearablePolicy {
    void ClearState(ClearableState state);
}
