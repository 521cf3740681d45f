package unnamed;

/** Stand-in for Compose's click counter for selection gestures. */
public class PointerTracker {
    public int pointerCount;

    public PointerTracker(Object configuration) {
    }
}
