package unnamed

import org.json.JSONArray

/** One release as the update manifest describes it (UpdateChecker.parseRelease). */
data class Release(
    val versionCode: Long,
    val minimumVersionCode: Int,
    val versionName: String,
    val size: Long,
    val sha256: String,
    val publishedAt: String,
    val apkName: String,
    val apkUrl: String,
    val releaseUrl: String,
    val bodyText: String,
    val notes: List<String>,
    val sections: JSONArray?,
    val minSdk: Int,
    val notesSource: String,
    val abis: List<String>,
)
