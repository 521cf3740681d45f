@file:JvmName("PreferencesKt")

package unnamed

import android.content.SharedPreferences

/** The stored value of key, or its default when nothing is stored or the stored value is rejected. */
fun readPreference(preferences: SharedPreferences, key: PreferenceKey<*>): Any? {
    val value = key.read(preferences)
    return if (key.accepts(value)) value else key.defaultValue
}
