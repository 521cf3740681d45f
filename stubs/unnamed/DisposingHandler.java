package unnamed;

/** Stand-in for kotlinx.coroutines' DisposeOnCompletion: disposes handle when the job completes. */
public class DisposingHandler {
    public final Object handle;

    public DisposingHandler(Object handle) {
        this.handle = handle;
    }
}
