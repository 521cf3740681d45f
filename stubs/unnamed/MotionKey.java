package unnamed;

/** Stand-in for Material 3's motion scheme keys. */
public final class MotionKey {
    public static final MotionKey FastEffects = new MotionKey();
    public static final MotionKey FastSpatial = new MotionKey();
}
