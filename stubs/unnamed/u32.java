package unnamed;

/** Stand-in for Compose's border modifier under its obfuscated holder name (r); not drawn. */
public final class u32 {
    private u32() {
    }

    public static mr1 r(mr1 modifier, float width, long color, xz0 shape) {
        return modifier;
    }
}
