package unnamed;

import io.github.torlabex.airplay.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** The activity's result callbacks; kind 21 takes the answer to the permission request and refreshes the local-network state. */
public final class ResultCallback implements Function1<Object, Object> {
    public final MainActivity activity;
    public final byte kind;

    public ResultCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        // The notification permission needs nothing more: the service's notification shows once it is granted.
        activity.updateLocalNetworkPermission(true);
        return Unit.INSTANCE;
    }
}
