package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/** Stand-in for Media3's NextButton: a Button ("Next") that sends the sender's player to the next track. */
public final class NextControl {
    private NextControl() {
    }

    public static void NextButton(DacpPlayer player, Modifier modifier, Object icon, float size, Object tint, Object colors,
            long color, Object content, Composer composer, int changed) {
        button(composer, modifier, "Filled.SkipNext", "Next", player::next);
    }

    /** A Button node around an Icon node (vector name, description). */
    static void button(Composer composer, Modifier modifier, String icon, String description, Runnable action) {
        Function0<Unit> onClick = () -> {
            action.run();
            return Unit.INSTANCE;
        };
        composer.node("Button", modifier, () -> composer.node("Icon", null, null, "icon", icon, "desc", description), "onClick", onClick);
    }
}
