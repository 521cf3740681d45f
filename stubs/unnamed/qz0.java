package unnamed;

/** Stand-in for Compose's align modifier element under its obfuscated name (not recorded). */
public final class qz0 extends Modifier {
    public qz0(Object alignment) {
        super(new Object[0]);
    }
}
