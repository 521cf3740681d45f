package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The activity's end of the service's callbacks: kind 0 takes log lines, kind 1 the PIN a sender must enter.
 * The service calls invoke on the main thread.
 */
public final class ServiceCallback implements Function1<String, Unit> {
    public final Activity activity;
    public final byte kind;

    public ServiceCallback(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String text) {
        // What the activity shows for a log line or a PIN is written with MainActivity.
        return Unit.INSTANCE;
    }
}
