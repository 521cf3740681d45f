package unnamed;

/** Stand-in for the Media3 task that moves a CaptureSession on to its next item (TaskRunnable kind 5). */
public class RetryTask {
    public CaptureSession capture;
    public long elapsed;
}
