package unnamed;

/** The settings screen's name for a key: the range its whole-number values must lie in, or null. */
public abstract class SettingKey {
    public static final PreferenceKey<Boolean> DEBUG_OVERLAY = PreferenceKeys.DEBUG_OVERLAY;

    public final Object validRange;

    protected SettingKey(Object validRange) {
        this.validRange = validRange;
    }
}
