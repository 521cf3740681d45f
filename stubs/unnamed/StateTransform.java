package unnamed;

/** Stand-in for a Media3 player internal under a renamed name (DispatchTask kind 7). */
public interface StateTransform {
    Object apply(Object state);
}
