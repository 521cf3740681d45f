package unnamed;

/** The settings screen's name for PlayerSettingHandler, made from the store (the view model). */
public final class jk1 extends PlayerSettingHandler {
    public jk1(SettingsStore settings, byte key) {
        super((AirPlayViewModel) settings, key);
    }
}
