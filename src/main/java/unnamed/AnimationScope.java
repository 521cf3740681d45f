/*
 * Holds one animation run's converter, owner, timeout, cancel callback and snapshot states;
 * cancel() turns the state that starts true to false, then runs onCancel.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnimationScope {
    public final TwoWayConverter context;
    public final Object owner;
    public final long timeoutMillis;
    public final Function0 onCancel;
    public final SnapshotMutableState active;
    public AnimationVector state;
    public long deadline;
    public long lastTick;
    public final SnapshotMutableState cancelled;

    public AnimationScope(Object pool, TwoWayConverter context, AnimationVector fvec4, long timeoutNs, Object signaler, long timeoutMs, Function0 onCancel) {
        this.context = context;
        this.owner = signaler;
        this.timeoutMillis = timeoutMs;
        this.onCancel = onCancel;
        active = AppUtilsKt.createMutableState(pool);
        state = ci.y(fvec4);
        deadline = timeoutNs;
        // Starts at Long.MIN_VALUE, below any real tick time.
        lastTick = Long.MIN_VALUE;
        cancelled = AppUtilsKt.createMutableState(true);
    }

    public void cancel() {
        // Set before onCancel runs, so the callback already reads false here.
        cancelled.setValue(false);
        onCancel.invoke();
    }
}
