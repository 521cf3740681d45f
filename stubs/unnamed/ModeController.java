package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Stand-in for the player's display-mode switch state as SwitchTask kind 10 drives it. */
public class ModeController {
    public MutableState mode;
    public Progress progress;
    public Job job;
    public MutableState visible;
    public CoroutineScope scope;

    /** The hint's progress value. */
    public interface Progress {
        void update(float value);
    }
}
