package unnamed;

/** Stand-in for the library object whose running-task count TaskRunnable kind 0 lowers. */
public class TaskHolder {
    public int activeCount;
}
