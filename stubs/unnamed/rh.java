package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's Arrangement under its obfuscated holder name: f Top, h SpaceBetween, b0 spacedBy; T is the onFocusChanged modifier; G a material icon getter; c is BasicTextField (a TextField node with its text, onValueChange and enabled); e is DpSize; Q is kotlinx.coroutines' launch. */
public final class rh {
    public static final vc f = new vc() {
    };
    public static final vc h = new vc() {
    };

    private rh() {
    }
    /** spacedBy. */
    public static vc b0(float space) {
        return new vc() {
        };
    }

    private static ImageVector info;

    /** The Filled.Info icon (the home screen's status while not running). */
    public static ImageVector G() {
        if (info == null) {
            info = new ImageVector("Filled.Info");
        }
        return info;
    }

    /** onFocusChanged: the node records the callback. */
    public static Modifier T(Modifier modifier, Function1 onFocusChanged) {
        return modifier.with("onFocusChanged", onFocusChanged);
    }

    /** The harness may hand onValueChange a String; it becomes a value with the cursor at its end. */
    public static void c(k43 value, Function1 onValueChange, Modifier modifier, TextStyle style, VisualTransformation visualTransformation, Function1 onTextLayout,
            MutableInteractionSource interactionSource, SolidBrush cursorBrush, boolean multiLine, int maxLines, int minLines, g31 imeOptions, KeyboardActions keyboardActions,
            boolean enabled, ComposableContent decorationBox, Composer composer, int changed, int changed1) {
        Function1<Object, Object> onChange = v -> onValueChange.invoke(v instanceof k43 ? v
                : new k43(new ee((String) v), zg1.f(((String) v).length(), ((String) v).length()), null));
        composer.node("TextField", modifier, null, "text", value.a.p, "onValueChange", onChange, "enabled", enabled);
    }

    public static long e(float width, float height) {
        return ((long) Float.floatToIntBits(width) << 32) | (Float.floatToIntBits(height) & 0xFFFFFFFFL);
    }

    /** launch: a null context is the empty one. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.coroutines.Job Q(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context != null ? context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
