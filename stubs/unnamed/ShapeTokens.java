package unnamed;

/** Stand-in for Material3's shape tokens under a descriptive name: resolve gives the shape of a key. */
public final class ShapeTokens {
    private ShapeTokens() {
    }

    public static ShapeSpec resolve(Object key, Composer composer) {
        return new ShapeSpec((byte) 0);
    }
}
