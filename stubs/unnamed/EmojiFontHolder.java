package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for androidx.emoji2's font loading under a renamed name: the font-request loader (TaskRunnable2 kind 6). */
public class EmojiFontHolder implements FontProvider.Loader {
    public final Object lock = new Object();
    public Executor executor;

    @Override
    public void load(LoadCallback callback) {
    }
}
