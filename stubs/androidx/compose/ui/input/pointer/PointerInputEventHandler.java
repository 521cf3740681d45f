package androidx.compose.ui.input.pointer;

/**
 * Stand-in for Compose UI's PointerInputEventHandler, the gesture code of a pointerInput modifier. No
 * pointer events arrive here, so a handler says what a press and the release after it do.
 */
public interface PointerInputEventHandler {
    void onPress();

    void onRelease();
}
