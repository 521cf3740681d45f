package unnamed;

/** Stand-in for Compose's text drag observer. */
public interface DragObserver {
    void onStart(long position, Object mode);

    void onDrag(long delta);

    void onEnd();

    void onCancel();
}
