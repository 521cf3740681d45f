package unnamed;

/** Stand-in for Compose's drag lambda that reports moves in a selection mode (kind 9). */
public class ModeDragHandler {
    public ModeDragHandler(GestureHandler handler, Object mode, BooleanHolder consumeOnEnd, byte kind) {
    }
}
