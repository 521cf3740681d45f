package unnamed;

/** A fourth holder of the preference keys, as UpnpXmlMapper kind 2 names the one it reads. */
public final class SettingsRepository {
    public static final PreferenceKey<Boolean> KEY_DISABLED = PreferenceKeys.KEEP_SCREEN_ON;

    private SettingsRepository() {
    }
}
