package unnamed;

/** The settings screen's name for a key: the range its whole-number values must lie in, or null. */
public abstract class SettingKey {
    /** Made here, not read from PreferenceKeys, whose keys initialise this class first (it would read null). */
    public static final PreferenceKey<Boolean> DEBUG_OVERLAY = new PreferenceKey<>("debug_overlay", Boolean.class, false, null);

    public final Object validRange;

    protected SettingKey(Object validRange) {
        this.validRange = validRange;
    }
}
