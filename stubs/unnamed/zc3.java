package unnamed;

/** Stand-in for Compose's Velocity under its obfuscated name: x and y in pixels per second; d is minus. */
public final class zc3 {
    public final float x;
    public final float y;

    public zc3(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public zc3 d(zc3 other) {
        return new zc3(x - other.x, y - other.y);
    }
}
