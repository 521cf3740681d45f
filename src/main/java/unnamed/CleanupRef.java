package unnamed;

import java.lang.ref.WeakReference;

/**
 * Weakly refers to the frame, while payload stays strongly reachable through this object.
 */
public final class CleanupRef extends WeakReference {
    public final Object payload;

    public CleanupRef(ud2 frame, Object payload) {
        super(frame);
        this.payload = payload;
    }
}
