package unnamed;

/** Stand-in for a Media3 player internal under a renamed name session command queue (DispatchTask kind 17). */
public final class CommandQueue {
    public void enqueue(int sequence, Runnable task) {
        task.run();
    }
}
