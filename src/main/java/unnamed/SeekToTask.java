package unnamed;

/** Moves the player to a position given in seconds; posted to the player's handler. SeekToRunnable is the same task. */
public class SeekToTask implements Runnable {
    public final VideoPlayer player;
    public final float seconds;
    public final byte kind;

    public SeekToTask(VideoPlayer player, float seconds, byte kind) {
        this.player = player;
        this.seconds = seconds;
        this.kind = kind;
    }

    @Override
    public void run() {
        player.seekTo((long) (seconds * 1000.0));
    }
}
