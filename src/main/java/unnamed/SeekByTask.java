package unnamed;

/** Moves the player by offset ms from where it is; posted to the player's handler. */
public final class SeekByTask implements Runnable {
    public final VideoPlayer player;
    public final long offset;
    public final byte kind;

    public SeekByTask(VideoPlayer player, long offset, byte kind) {
        this.player = player;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public void run() {
        player.seekBy(offset);
    }
}
