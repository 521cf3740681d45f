package unnamed;

/** Stand-in for an unidentified result handed to a UnaryFunction by SwitchTask kind 17. */
public interface ResultValue {
}
