package unnamed;

import com.google.common.util.concurrent.SettableFuture;

/** Stand-in for a Media3 player internal under a renamed name (DispatchTask kind 8). */
public final class PendingLoad {
    public SettableFuture<Object> future;
}
