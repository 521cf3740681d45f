package unnamed;

/** The local-network permission as the home screen shows it: granted, ask for it, or send the user to the settings. */
public enum PermissionState {
    GRANTED,
    ASK,
    SETTINGS
}
