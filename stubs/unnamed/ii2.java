package unnamed;

/** Stand-in for Compose's RowScope under its obfuscated name: ii2.a is the scope, a(modifier, weight) its weight modifier (not measured). */
public final class ii2 {
    public static final ii2 a = new ii2();

    private ii2() {
    }

    public Modifier a(Modifier modifier, float weight) {
        return modifier;
    }
}
