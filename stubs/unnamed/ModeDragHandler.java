package unnamed;

import kotlin.jvm.internal.Ref;

/** Stand-in for Compose's drag lambda that reports moves in a selection mode (kind 9). */
public class ModeDragHandler {
    public ModeDragHandler(GestureHandler handler, Object mode, Ref.BooleanRef consumeOnEnd, byte kind) {
    }
}
