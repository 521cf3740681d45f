package unnamed;

/** The settings screen's name for PreferenceKeys; ORDER is the screen's unused switch table. */
public final class SettingsKeys extends PreferenceKeys {
    public static final int[] ORDER = new int[0];
}
