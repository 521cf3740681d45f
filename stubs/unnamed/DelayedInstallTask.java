package unnamed;

import android.content.Context;

/** Stand-in for profileinstaller's delayed profile write (renamed): no profile is written here. */
public final class DelayedInstallTask implements Runnable {
    public DelayedInstallTask(Context context, byte kind) {
    }

    @Override
    public void run() {
    }
}
