package unnamed;

/** Stand-in for a bundled library internal under a renamed name (TaskRunnable2 kind 9). */
public class Receiver {
}
