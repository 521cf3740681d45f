package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for a Media3 player internal under a renamed name (DispatchTask kind 9). */
public final class WorkerSession {
    public Executor executor;
}
