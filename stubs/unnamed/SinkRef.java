package unnamed;

/** Stand-in for a Media3 player internal under a renamed name (DispatchTask kind 6). */
public final class SinkRef {
    public Object target;
}
