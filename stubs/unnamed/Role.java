package unnamed;

/** Stand-in for Compose's semantics Role (2 is Switch); a() is the role of a toggleable row. */
public final class Role {
    public final int a;

    public Role(int value) {
        this.a = value;
    }

    public static Role a() {
        return new Role(2);
    }
}
