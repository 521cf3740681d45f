package unnamed;

/** Stand-in for Compose's semantics Role under its obfuscated name (2 is Switch); a() is the role of a toggleable row. */
public final class uh2 {
    public final int a;

    public uh2(int value) {
        this.a = value;
    }

    public static uh2 a() {
        return new uh2(2);
    }
}
