package unnamed;

/** Stand-in for a Media3 player internal under a renamed name session command (DispatchTask kind 17). */
public final class CommandData {
}
