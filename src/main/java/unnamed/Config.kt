package unnamed

import android.content.Context

/** The updater's limits and log tag; UPDATE_URL, the manifest's address, is the update_url setting. */
object Config {
    const val LOG_TAG = "UpdateChecker"
    const val MAX_APK_SIZE = 268_435_456L
    const val MAX_MANIFEST_SIZE = 65_536

    @JvmStatic
    val UPDATE_URL: String
        get() = readPreference(UpdateChecker.instance!!.context.getSharedPreferences("settings", Context.MODE_PRIVATE), PreferenceKeys.UPDATE_URL) as String
}
