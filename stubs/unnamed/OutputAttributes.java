package unnamed;

/** Stand-in for a Media3 player internal under a renamed name: audio attributes (DispatchTask kind 6). */
public final class OutputAttributes {
}
