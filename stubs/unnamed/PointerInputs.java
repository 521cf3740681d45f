package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for Compose UI's pointerInput modifier under a descriptive name: the node records onPress, onRelease and onClick (both). */
public final class PointerInputs {
    private PointerInputs() {
    }

    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        Function0<Unit> press = () -> {
            handler.onPress();
            return Unit.INSTANCE;
        };
        Function0<Unit> release = () -> {
            handler.onRelease();
            return Unit.INSTANCE;
        };
        Function0<Unit> click = () -> {
            handler.onPress();
            handler.onRelease();
            return Unit.INSTANCE;
        };
        return modifier.with("onPress", press, "onRelease", release, "onClick", click);
    }
}
