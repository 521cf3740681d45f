package unnamed;

/** Stand-in for the library frame callback that TaskRunnable kind 12 registers again with its frame host. */
public class VsyncCallback {
    public FrameHost frameHost;

    public interface FrameHost {
        void postVsyncCallback(VsyncCallback callback);
    }
}
