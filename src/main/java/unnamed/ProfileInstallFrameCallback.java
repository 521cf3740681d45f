/*
 * Frame callback that either schedules a delayed install task or runs a stored Runnable. Which one
 * it does is set by kind, and each constructor fixes kind.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class ProfileInstallFrameCallback implements Choreographer.FrameCallback {
    public final byte kind;
    public final Object payload;

    @Override
    public final void doFrame(long frameTimeNanos) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                Context context = (Context) payload;
                // On API 28 and above the handler is created as async, so its messages are not
                // held back by synchronization barriers on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                Random random = new Random();
                long baseDelay = 5000L;
                // The delay is 5000 ms plus nextInt(1000), so it falls between 5000 and 5999 ms.
                // Math.max(1000, 1) is always 1000.
                handler.postDelayed(new DelayedInstallTask(context, (byte) 0), (long) (random.nextInt(Math.max(1000, 1)) + baseDelay));
                break;
            default:
                ((Runnable) payload).run();
                break;
        }
    }

    public ProfileInstallFrameCallback(ProfileInstallerInitializer initializer, Context context) {
        this.kind = (byte) 0;
        this.payload = context;
    }

    public ProfileInstallFrameCallback(Runnable runnable) {
        this.kind = (byte) 1;
        this.payload = runnable;
    }
}
