package unnamed;

/** Stand-in for Compose's mouse selection observer. */
public interface GestureHandler {
    boolean onButtonDown(long position);

    boolean onPointerDown(long position, Object mode, int clicks);

    void finish();
}
