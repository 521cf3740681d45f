package unnamed;

/** Stand-in for androidx.lifecycle's ProcessLifecycleOwner: its start and resume counts and its registry (TaskRunnable kind 1 is its delayed pause/stop). */
public class LifecycleOwnerState {
    public final LifecycleRegistry registry = new LifecycleRegistry();
    public int startCount;
    public int resumeCount;
    public boolean paused = true;
    public boolean stopped = true;
}
