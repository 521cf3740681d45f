package unnamed;

/** Stand-in for Compose's Velocity: x and y in pixels per second; d is minus. */
public final class Velocity {
    public final float x;
    public final float y;

    public Velocity(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Velocity d(Velocity other) {
        return new Velocity(x - other.x, y - other.y);
    }
}
