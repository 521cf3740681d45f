package unnamed;

/** Stand-in for a Media3 transformer internal under a renamed name (TaskRunnable2 default kind). */
public final class Locator {
    public Object target;
}
