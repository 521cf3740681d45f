package unnamed;

/** Stand-in for a Media3 player internal under a renamed name session command relay (DispatchTask kind 17). */
public final class CommandRelay {
    public Object queue;
}
