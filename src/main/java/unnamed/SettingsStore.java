package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The settings screen's view of the view model (AirPlayViewModel implements it): each stored setting
 * as a flow, and writes of values the key accepts.
 */
public interface SettingsStore {
    StateFlow<Object> observePreference(PreferenceKey<?> key);

    void writePreference(PreferenceKey<?> key, Object value);

    /** The flow of key's stored value, under the screen's name. */
    default StateFlow<Object> observe(SettingKey key) {
        return observePreference((PreferenceKey<?>) key);
    }
}
