package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Daemon threads named after their part: kind 0 for GENA events ("dlna-events-N"), kind 1 for the renderer ("dlna-N"). */
public final class NamedThreadFactory implements ThreadFactory {
    public final byte kind;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, (kind == 0 ? "dlna-events-" : "dlna-") + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
