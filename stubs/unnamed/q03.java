package unnamed;

import android.os.Handler;

/** Stand-in for Media3's SystemHandlerWrapper (renamed): a its Handler, d posts, c obtains a message holder. */
public final class q03 {
    public Handler a;

    public boolean d(Runnable runnable) {
        return a.post(runnable);
    }

    public static p03 c() {
        return new p03();
    }
}
