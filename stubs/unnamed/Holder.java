package unnamed;

/** Stand-in for a Media3 transformer internal under a renamed name: a pair of strings (TaskRunnable2 default kind). */
public class Holder {
    public Object first;
    public Object second;
}
