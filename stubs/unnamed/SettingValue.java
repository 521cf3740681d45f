package unnamed;

/** Stand-in for an unidentified value handed to a UnaryFunction by SwitchTask kind 19. */
public interface SettingValue {
}
