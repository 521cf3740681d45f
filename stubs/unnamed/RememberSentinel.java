package unnamed;

/** Stand-in for Compose's Composer.Empty under EqualityPolicy's name: the empty-slot marker hz.a. */
public final class RememberSentinel {
    public static final Object EMPTY = hz.a;
}
