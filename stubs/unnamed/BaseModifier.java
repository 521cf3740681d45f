package unnamed;

/** Stand-in for Compose's empty Modifier companion under EqualityPolicy's name: INSTANCE is jr1.a. */
public final class BaseModifier {
    public static final jr1 INSTANCE = jr1.a;
}
