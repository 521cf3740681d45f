package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Media3's ExoPlayerImplInternal as PlayerMessage.send reads it: released, the playback looper and its handler. */
public class PlayerInternal {
    public boolean released;
    public Looper playbackLooper;
    public Handler handler;
}
