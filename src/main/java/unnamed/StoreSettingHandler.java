package unnamed;

/** The settings screen's name for PlayerSettingHandler, made from the store (the view model). */
public final class StoreSettingHandler extends PlayerSettingHandler {
    public StoreSettingHandler(SettingsStore settings, byte key) {
        super((AirPlayViewModel) settings, key);
    }
}
