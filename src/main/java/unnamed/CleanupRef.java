/*
 * Holds a payload strongly alongside a weak reference to a RealCall, so the payload outlives the
 * call.
 */
package unnamed;

import java.lang.ref.WeakReference;

import okhttp3.internal.connection.RealCall;

public final class CleanupRef extends WeakReference {
    public final Object payload;

    public CleanupRef(RealCall frame, Object payload) {
        super(frame);
        this.payload = payload;
    }
}
