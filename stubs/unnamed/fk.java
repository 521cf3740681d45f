package unnamed;

/** Stand-in for Compose's background modifier element under its obfuscated name; not drawn, so it adds nothing. */
public final class fk extends Modifier {
    public fk(long color, LinearGradient brush, Object shape, int defaults) {
        super(new Object[0]);
    }
}
