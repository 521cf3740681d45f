package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Stand-in for the callbackFlow block (kind 19) that sends the key of each change to preferences. */
class PreferenceCallback(val preferences: SharedPreferences, val continuation: Any?, val kind: Byte) {
    suspend fun produce(scope: ProducerScope<Any?>) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> scope.trySend(key) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        scope.awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
