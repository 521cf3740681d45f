package unnamed;

import java.util.concurrent.ExecutorService;

/** Stand-in for a Media3 player internal under a renamed name: the shared audio-track release executor (TaskRunnable2 kind 2). */
public final class AudioSession {
    public static final Object lock = new Object();
    public static int activeCount;
    public static ExecutorService releaseExecutor;

    private AudioSession() {
    }
}
