package unnamed;

/** Stand-in for Compose's selection gesture loop lambda. */
public class PointerLoop {
    public PointerLoop(PointerTracker tracker, GestureHandler handler, DragObserver observer, Object continuation) {
    }
}
