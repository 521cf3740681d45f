package unnamed;

import android.os.Handler;

/** Stand-in for a Media3 player internal under a renamed name: a handler-backed target (DispatchTask kind 7). */
public final class LooperTarget {
    public Handler handler;

    public void post(Runnable task) {
        handler.post(task);
    }
}
