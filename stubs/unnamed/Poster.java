package unnamed;

/** Stand-in for a Media3 player internal under a renamed name: a listener call posted after a track release (TaskRunnable2 kind 2). */
public final class Poster implements Runnable {
    public final TrackListener listener;
    public final byte kind;

    public Poster(TrackListener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
