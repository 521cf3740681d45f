package unnamed;

import android.app.Activity;

import io.github.torlabex.airplay.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The activity's end of the service's callbacks: kind 0 takes log lines into the view model's log, kind 1 the PIN a
 * sender must enter, which the root content shows while the server runs. The service calls invoke on the main thread.
 */
public final class ServiceCallback implements Function1<String, Unit> {
    public final Activity activity;
    public final byte kind;
    /** Kind 1: the last PIN asked for, or null. */
    public final MutableState pin = new SnapshotMutableState(null, iw1.G);

    public ServiceCallback(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String text) {
        if (kind == 0) {
            ((MainActivity) activity).getViewModel().appendLog(text);
        } else {
            pin.setValue(text);
        }
        return Unit.INSTANCE;
    }
}
