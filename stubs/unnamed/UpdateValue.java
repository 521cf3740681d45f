package unnamed;

/** Stand-in for an unidentified value handed to a UnaryFunction by SwitchTask kinds 11 and 13. */
public interface UpdateValue {
}
