package unnamed;

/** Stand-in for a Media3 player internal under a renamed name (DispatchTask kind 29 and up). */
public final class DataItem {
}
