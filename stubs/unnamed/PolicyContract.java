package unnamed;

/** Stand-in for a merged library interface EqualityPolicy implements: neverEqual. */
public interface PolicyContract {
    boolean neverEqual(Object a, Object b);
}
