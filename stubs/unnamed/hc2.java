package unnamed;

/** Stand-in for the unidentified holder CoroutineStep's second block updates: b is the value, g is fired on a change. */
public class hc2 {
    public int b;
    public lc0 g;
}
