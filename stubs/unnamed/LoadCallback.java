package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Stand-in for androidx.emoji2's font loading under a renamed name: the loader callback on the executor (TaskRunnable2 kind 6). */
public final class LoadCallback {
    public final EmojiCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallback(EmojiCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
