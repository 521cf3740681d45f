package unnamed;

import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;

/** Stand-in for Guava's ListeningExecutorService under its renamed name: it forwards to one. */
public class TaskExecutor extends ForwardingListeningExecutorService {
    private final ListeningExecutorService delegate;

    public TaskExecutor(ListeningExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    protected ListeningExecutorService delegate() {
        return delegate;
    }
}
