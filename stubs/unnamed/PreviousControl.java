package unnamed;

/** Stand-in for Media3's PreviousButton: a Button ("Previous") that sends the sender's player to the previous track. */
public final class PreviousControl {
    private PreviousControl() {
    }

    public static void PreviousButton(DacpPlayer player, Modifier modifier, Object icon, float size, Object tint, Object colors,
            long color, Object content, Composer composer, int changed) {
        NextControl.button(composer, modifier, "Filled.SkipPrevious", "Previous", player::previous);
    }
}
