package unnamed;

/** Stand-in for Compose's drag lambda that reports moves to a GestureHandler (kind 6). */
public class DragHandler {
    public DragHandler(GestureHandler handler, byte kind) {
    }
}
