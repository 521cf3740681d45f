package unnamed;

import android.content.SharedPreferences;

/** Stand-in for a shared-preferences change listener under a renamed name. */
public interface PreferenceListener extends SharedPreferences.OnSharedPreferenceChangeListener {
}
