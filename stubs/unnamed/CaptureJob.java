package unnamed;

/** Stand-in for the Media3 asset loader job that CaptureSession runs for one item. */
public interface CaptureJob {
    void start();

    void cancel();
}
