package unnamed;

/** Stand-in for Compose's layout weight modifier element under its obfuscated name; not measured, so it adds nothing. */
public final class qb1 extends Modifier {
    public qb1(float weight, boolean fill) {
        super(new Object[0]);
    }
}
