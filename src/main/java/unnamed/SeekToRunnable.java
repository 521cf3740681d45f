package unnamed;

/** The seek-to task under the name the DLNA seek uses. */
public final class SeekToRunnable extends SeekToTask {
    public SeekToRunnable(VideoPlayer player, float seconds, byte kind) {
        super(player, seconds, kind);
    }
}
