package unnamed;

/** Stand-in for Media3's PlayPauseButton: a Button ("Pause" while the sender's player plays, "Play" otherwise) that toggles it. */
public final class PlayPauseControl {
    private PlayPauseControl() {
    }

    public static void PlayPauseButton(DacpPlayer player, Modifier modifier, Object icon, float size, Object tint, Object colors,
            long color, Object content, Composer composer, int changed, int defaults) {
        boolean playing = (Boolean) FlowStates.collectAsState(player.getPlaying(), composer).getValue();
        NextControl.button(composer, modifier, playing ? "Filled.Pause" : "Filled.PlayArrow", playing ? "Pause" : "Play", player::playPause);
    }
}
