package unnamed;

/** Stand-in for Compose's Alignment companion under its obfuscated name: A start, B center (horizontal); y top, z center (vertical). */
public final class f6 {
    public static final sl A = new sl();
    public static final sl B = new sl();
    public static final tl y = new tl();
    public static final tl z = new tl();

    private f6() {
    }
}
