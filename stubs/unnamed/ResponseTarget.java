package unnamed;

/** Stand-in for a Media3 player internal under a renamed name (DispatchTask kind 1). */
public interface ResponseTarget {
}
