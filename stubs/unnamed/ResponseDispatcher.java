package unnamed;

import android.util.LongSparseArray;

/** Stand-in for a Media3 player internal under a renamed name, delivering responses to a target (DispatchTask kind 1). */
public final class ResponseDispatcher {
    private ResponseDispatcher() {
    }

    public static void dispatch(ResponseTarget target, LongSparseArray responses) {
    }
}
