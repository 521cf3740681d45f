package unnamed;

/** Stand-in for an unidentified state value handed to a UnaryFunction by SwitchTask kind 15. */
public interface StateSnapshot {
}
