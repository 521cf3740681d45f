/*
 * Checks a remote JSON release manifest over HTTPS, then downloads, verifies and stages a newer
 * APK of the running app, publishing status and progress through a state flow. checkForUpdates
 * fetches and validates the manifest, caches its raw text in shared preferences, posts a
 * notification and calls prepareRelease. startDownload and prepareRelease run downloadUpdate,
 * which fetches the manifest again, streams the APK into a temporary file while hashing it, and
 * moves it into place only after checks pass. Before downloadUpdate or prepareRelease accepts a
 * file, verifyApk checks its size, SHA-256, package name, version and signing certificates. A
 * mutex keeps checks from overlapping.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.shervin.cast.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest

/**
 * Holds the update state for one application context; all status text reaches the UI only through
 * uiState.
 */
class UpdateChecker(@JvmField val context: Context) {

    companion object {
        /**
         * Volatile so a thread that skips the lock still sees a fully built instance written by
         * another thread.
         */
        @Volatile
        internal var instance: UpdateChecker? = null

        /** The process's one checker, made with the application context on first use. */
        fun get(context: Context): UpdateChecker = instance ?: synchronized(this) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from creating two checkers.
            instance ?: UpdateChecker(context.applicationContext).also { instance = it }
        }

        /**
         * Read buffer shared by the manifest, download and hashing loops: 32,768 bytes per read
         * call.
         */
        private const val BUFFER_BYTES = 32 * 1024

        // Redirects are followed by hand so that every hop is checked again.
        @JvmStatic
        fun openSecureConnection(
            url: String,
            fetch: Boolean
        ): HttpURLConnection {
            // With a limit of 6, at most five redirects are followed: a sixth redirect response
            // hits the check in the redirect branch and throws.
            val redirectLimit = 6
            var target = URI(url)
            // Only the starting address is checked here; each redirect target is checked again
            // inside the loop.
            require(target.scheme == "https" && !target.host.isNullOrBlank() && target.userInfo == null && target.fragment == null) {
                "Update address must be HTTPS without embedded credentials"
            }
            var redirects = 0
            while (redirects < redirectLimit) {
                val connection = target.toURL().openConnection() as HttpURLConnection
                try {
                    // Automatic redirects are off so that no hop is fetched before its address
                    // passes the HTTPS check.
                    connection.instanceFollowRedirects = false
                    connection.connectTimeout = 12_000
                    connection.readTimeout = 25_000
                    connection.setRequestProperty("Cache-Control", "no-cache")
                    // Asks for an unencoded body, so the declared content length that callers
                    // compare against matches the bytes they read.
                    connection.setRequestProperty("Accept-Encoding", "identity")
                    when (val responseCode = connection.responseCode) {
                        // On 200 the connection is returned still open; the caller reads the body
                        // and must disconnect it.
                        HttpURLConnection.HTTP_OK -> return connection
                        HttpURLConnection.HTTP_MOVED_PERM,
                        HttpURLConnection.HTTP_MOVED_TEMP,
                        HttpURLConnection.HTTP_SEE_OTHER,
                        307,
                        308 -> {
                            // When fetch is false, any redirect is an error. Otherwise redirects
                            // are refused once five have already been followed.
                            if (!fetch || redirects >= redirectLimit - 1) throw IllegalArgumentException("Unexpected update redirect")
                            val location = connection.getHeaderField("Location")
                                ?: throw IOException("Missing redirect address")
                            // A relative Location such as "/files/a.apk" is resolved against the
                            // current address, so it keeps the current host and scheme.
                            target = URI(target.resolve(location).toString())
                            if (target.scheme != "https" || target.host.isNullOrBlank() || target.userInfo != null || target.fragment != null) {
                                throw IllegalArgumentException("Update address must be HTTPS without embedded credentials")
                            }
                            // The old hop is closed before the next one is opened, so at most one
                            // connection is open at a time.
                            connection.disconnect()
                            redirects++
                        }
                        else -> throw IOException("Update HTTP $responseCode")
                    }
                } catch (exception: Exception) {
                    // Any failure, including the redirect and status errors thrown above, closes
                    // this hop's connection before the exception reaches the caller.
                    connection.disconnect()
                    throw exception
                }
            }
            error("Too many update redirects")
        }

        @JvmStatic
        fun signatureHashes(info: PackageInfo): Set<String> {
            // API 28 and later read the current signers from signingInfo. Older releases use the
            // deprecated signatures array, and a missing array becomes empty.
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.signingInfo?.apkContentsSigners.orEmpty() else @Suppress("DEPRECATION") info.signatures.orEmpty()
            // Each certificate becomes a lowercase hex SHA-256 string, so a byte 0x0a is written
            // as "0a". A set is returned, so comparing two sets ignores signer order and
            // duplicates.
            return signatures.map { signature ->
                MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()).joinToString("") { "%02x".format(it) }
            }.toSet()
        }

        @JvmStatic
        fun versionCodeOf(packageInfo: PackageInfo): Long {
            // On API 28 and later the long code is used. Older releases widen the int versionCode.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else @Suppress("DEPRECATION") packageInfo.versionCode.toLong()
        }
    }

    /**
     * The supervisor job keeps one failed child from cancelling the other jobs launched on this
     * scope. Jobs start on the main thread and switch to IO as needed.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val prefs = context.getSharedPreferences("cast_app_updates", Context.MODE_PRIVATE)
    /**
     * Used only with tryLock in checkForUpdates, so a second check returns at once instead of
     * waiting.
     */
    internal val mutex = Mutex()
    private var busy = false
    /**
     * The initial state says a check is offered, with nothing busy, no release and nothing
     * installable.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            forced = false,
            busy = false,
            canInstall = false,
            error = null,
            release = null,
            verified = false,
            status = "Check for the latest version of Lumen Player."
        )
    )
    val uiState = _uiState.asStateFlow()
    internal val state get() = _uiState

    /** Set by MainActivity once the first start's update work has been launched. */
    @JvmField
    var started = false

    /**
     * The forced flag is set before the download starts, so the UI can react while the manifest is
     * still being fetched.
     */
    fun startDownload() {
        _uiState.update {
            it.copy(forced = true)
        }
        // Runs on IO because downloadUpdate does network and file work directly on its caller's
        // thread after the manifest fetch.
        scope.launch(Dispatchers.IO) {
            try {
                downloadUpdate()
            } catch (_: CancellationException) {
                throw CancellationException()
            } catch (exception: Exception) {
                // On failure, busy and canInstall are cleared and a generic status replaces any
                // progress text that was left behind.
                Log.e(Config.LOG_TAG, "Could not download update", exception)
                _uiState.update {
                    it.copy(
                        busy = false,
                        status = "Could not download the update. Check storage and network access, then try again.",
                        error = null,
                        canInstall = false
                    )
                }
            }
        }
    }

    suspend fun checkForUpdates(forced: Boolean): Boolean {
        // If another check holds the mutex, this call returns true without touching the state. The
        // finally block below is reached only after a successful tryLock, so the unlock is
        // balanced.
        if (!mutex.tryLock()) return true
        try {
            _uiState.update {
                it.copy(
                    busy = true,
                    status = "Checking for updates…"
                )
            }
            // The raw JSON is kept next to the parsed release so it can be cached as is for
            // stagedUpdate.
            val (raw, release) = withContext(Dispatchers.IO) { fetchLatestRelease() }
            // These two requires throw IllegalArgumentException, which lands in the generic catch
            // below: the call returns false with the connection message and records no check time.
            require(release.minSdk <= Build.VERSION.SDK_INT) {
                "This release needs a newer Android version."
            }
            // An empty abis list means the release runs on any processor. Otherwise at least one
            // listed ABI must be among the ABIs this device supports.
            require(release.abis.isEmpty() || release.abis.any { Build.SUPPORTED_ABIS.indexOf(it) >= 0 }) {
                "This release does not support this device's processor."
            }
            // last_check is written only after the manifest has been fetched, parsed and found
            // compatible.
            prefs.edit().putLong("last_check", System.currentTimeMillis()).apply()
            val installed = installedPackageInfo()
            // An equal version code also counts as up to date, so rebuilding the same code never
            // offers an update.
            if (release.versionCode <= versionCodeOf(installed)) {
                // Removing the cached manifest makes stagedUpdate return null from now on.
                prefs.edit().remove("release_json").apply()
                _uiState.update {
                    it.copy(
                        status = "Lumen Player ${currentVersionName()} is up to date.",
                        release = null,
                        verified = false
                    )
                }
                // Withdraws any earlier "available" notification posted by notifyUpdate under the
                // same ID.
                NotificationManagerCompat.from(context).cancel(42002)
                // Deletes week-old leftovers and clears the downloaded-file markers.
                withContext(Dispatchers.IO) { removeStaleDownloads() }
                return true
            }
            // The manifest is cached and the notification posted before prepareRelease runs, so
            // both still happen if preparing fails.
            prefs.edit().putString("release_json", raw).apply()
            notifyUpdate(release)
            // True only when a complete APK for this release is already on disk and passes
            // verifyApk. A missing file gives false, not an error.
            val verified = withContext(Dispatchers.IO) { prepareRelease(release) }
            _uiState.update {
                it.copy(
                    forced = it.forced || forced,
                    release = release,
                    verified = verified,
                    status = if (verified) "Verified update ready to install." else "Lumen Player ${release.versionName} is available."
                )
            }
            return true
        } catch (exception: CancellationException) {
            throw CancellationException()
        } catch (exception: Exception) {
            Log.w(Config.LOG_TAG, "Could not check for updates", exception)
            _uiState.update {
                it.copy(
                    status = "Could not verify the update service. Check your connection and try again."
                )
            }
            return false
        } finally {
            // busy is cleared on every path, including success, failure and cancellation, before
            // the mutex is released.
            _uiState.update {
                it.copy(busy = false)
            }
            mutex.unlock()
        }
    }

    fun onOpenDownloadFailed() {
        _uiState.update {
            it.copy(
                status = "Could not open the verified update. Try again or download it again."
            )
        }
    }

    fun resetState() {
        _uiState.update {
            it.copy(
                forced = false
            )
        }
    }

    fun currentVersionName(): String {
        val packageInfo = installedPackageInfo()
        return packageInfo.versionName ?: versionCodeOf(packageInfo).toString()
    }

    fun canInstallPackages(): Boolean {
        // Before API 26 there is no per-app install permission, so installing is treated as
        // allowed.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.packageManager.canRequestPackageInstalls()
    }

    fun unknownSourcesIntent(): Intent {
        val specific = Intent(
            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
            Uri.parse("package:${context.packageName}")
        )
        // Falls back to the general security settings when no activity can handle the per-app
        // screen.
        return if (specific.resolveActivity(context.packageManager) != null) specific
        else Intent(Settings.ACTION_SECURITY_SETTINGS)
    }

    fun updatesDir(): File {
        // Created on every call, so callers can write into the directory without checking it
        // first.
        return File(context.filesDir, "updates").also { it.mkdirs() }
    }

    fun apkFile(release: Release): File {
        // The name holds the version code and the first 12 hex characters of the hash. For
        // example, code 57 with hash "3fa9…" gives "cast-57-3fa9….apk", so different builds do not
        // share a file.
        return File(updatesDir(), "cast-${release.versionCode}-${release.sha256.take(12)}.apk")
    }

    /**
     * Flags are 0, so no signing data is loaded. verifyApk makes its own lookup when it needs
     * certificates.
     */
    fun installedPackageInfo(): PackageInfo = @Suppress("DEPRECATION")
    context.packageManager.getPackageInfo(context.packageName, 0)

    private fun removeStaleDownloads() {
        // Only .apk and .tmp files older than 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms are
        // deleted. Newer files stay.
        updatesDir().listFiles().orEmpty().forEach { file ->
            if ((file.name.endsWith(".apk") || file.name.endsWith(".tmp")) &&
                file.lastModified() < System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000
            ) file.delete()
        }
        // The markers are cleared on every call, even when no file was deleted.
        prefs.edit()
            .remove("downloaded_sha256")
            .remove("downloaded_version")
            .remove("downloaded_build")
            .apply()
    }

    private suspend fun downloadUpdate() {
        // The manifest is fetched again here instead of using the cached one, so the download
        // always follows the current release.
        val (_, release) = withContext(Dispatchers.IO) { fetchLatestRelease() }
        val target = apkFile(release)
        // A complete earlier file is reused if it passes verification. If it fails, it is deleted
        // and downloaded again.
        if (target.isFile && target.length() == release.size) {
            try { verifyApk(target, release); return } catch (_: Exception) { target.delete() }
        }
        // The nanoTime suffix gives each attempt its own temporary file, so two downloads do not
        // write into the same file.
        val temp = File(target.parentFile, "${target.name}.${System.nanoTime()}.tmp")
        try {
            val connection = openSecureConnection(release.apkUrl, true)
            try {
                // The declared length must be positive, within Config.MAX_APK_SIZE, and equal to
                // the manifest size. A server that sends no length (-1) is rejected.
                require(connection.contentLengthLong in 1..Config.MAX_APK_SIZE && connection.contentLengthLong == release.size) { "Unexpected update size" }
                val digest = MessageDigest.getInstance("SHA-256")
                var written = 0L
                var lastProgress = -1
                connection.inputStream.buffered().use { input ->
                    FileOutputStream(temp).use { output ->
                        val bytes = ByteArray(BUFFER_BYTES)
                        var read: Int
                        // read returns -1 at end of stream. The size check runs before the write,
                        // so no more than release.size bytes reach the file.
                        while (input.read(bytes).also { read = it } >= 0) {
                            written += read
                            require(written <= release.size) { "Oversized update" }
                            output.write(bytes, 0, read)
                            digest.update(bytes, 0, read)
                            // For example, size 2,000,000 with 500,000 bytes written gives 25. The
                            // state is updated only when the whole percentage changes, so at most
                            // 101 times per download.
                            val progress = ((written * 100) / release.size).toInt()
                            if (progress != lastProgress) {
                                lastProgress = progress
                                _uiState.update {
                                    it.copy(status = "Downloading verified update… $progress%")
                                }
                            }
                        }
                    }
                }
                // The hex hash is turned into bytes two characters at a time: "ab" becomes 0xAB. A
                // short body or a different hash throws, and the catch below deletes the temporary
                // file.
                require(written == release.size && MessageDigest.isEqual(digest.digest(), release.sha256.chunked(2).map { it.toInt(16).toByte() }.toByteArray())) { "Update checksum mismatch" }
            } finally { connection.disconnect() }
            // The APK is parsed and its signatures are checked while it is still the temporary
            // file, so a rejected file never takes the final name.
            verifyApk(temp, release)
            // Tries an atomic rename first. If that fails, it moves again and replaces any
            // existing target.
            try { Files.move(temp.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE) }
            catch (_: Exception) { Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING) }
            // Readable by all and writable by none, so the installer can read the file but nothing
            // can change it.
            target.setReadable(true, false); target.setWritable(false, false)
            // Runs before the markers below are written, because it clears them. The new file is
            // too recent to be deleted.
            removeStaleDownloads()
            prefs.edit().putString("downloaded_sha256", release.sha256).putString("downloaded_version", release.versionName).putLong("downloaded_build", release.versionCode).apply()
            _uiState.update {
                it.copy(
                    status = "Verified update ready to install.",
                    canInstall = true,
                    busy = false,
                    release = null,
                    verified = true
                )
            }
        } catch (error: Exception) {
            // Any failure after the temporary file name was chosen deletes that file, then passes
            // the error on.
            temp.delete()
            throw error
        }
    }

    private fun fetchLatestRelease(): Pair<String, Release> {
        val connection = openSecureConnection(Config.UPDATE_URL, true)
        try {
            val declaredLength = connection.contentLengthLong
            // The declared length must be between 1 and Config.MAX_MANIFEST_SIZE, so an unsized or
            // empty response is refused before any read.
            require(declaredLength in 1..Config.MAX_MANIFEST_SIZE) { "Invalid update manifest size" }
            var readLength = 0
            // Sizes the buffer to the declared length, which the check above has already capped.
            val payload = ByteArrayOutputStream(minOf(declaredLength, Config.MAX_MANIFEST_SIZE.toLong()).toInt())
            connection.inputStream.use { input ->
                val chunk = ByteArray(BUFFER_BYTES)
                var count: Int
                while (input.read(chunk).also { count = it } >= 0) {
                    readLength += count
                    // Counts the bytes actually read, so a body longer than its header still stops
                    // at the cap.
                    require(readLength.toLong() <= Config.MAX_MANIFEST_SIZE) { "Oversized update manifest" }
                    payload.write(chunk, 0, count)
                }
            }
            val json = payload.toString(StandardCharsets.UTF_8.name())
            val release = parseRelease(json)
            return Pair(json, release)
        } finally { connection.disconnect() }
    }

    private fun parseRelease(json: String): Release {
        val document = JSONObject(json)
        val versionCode = document.getLong("versionCode")
        // A missing minimumVersionCode defaults to 1.
        val minimumVersionCode = if (document.has("minimumVersionCode")) document.getInt("minimumVersionCode") else 1
        val versionName = document.getString("versionName")
        val minSdk = document.getInt("minSdk")
        val size = document.getLong("size")
        val sha256 = document.getString("sha256").lowercase()
        val apkName = document.getString("apkName")
        val apkUrl = document.getString("apkUrl")
        val releaseUrl = document.getString("releaseUrl")
        // versionName must be dotted digits: "2.10.3" passes, "v2" and "2.x" fail. minSdk must be
        // between 21 and 64, and minimumVersionCode must lie between 1 and versionCode.
        require(versionCode >= 1 && minimumVersionCode in 1..versionCode && Regex("[0-9]{1,4}(\\.[0-9]{1,6})*").matches(versionName) && minSdk in 21..64) { "Invalid release metadata" }
        // The hash was lowercased above, so uppercase input passes the 64-character check. apkName
        // needs its fixed prefix, the .apk suffix, and no control characters or slashes.
        require(size in 1..Config.MAX_APK_SIZE && Regex("[a-f0-9]{64}").matches(sha256) && apkName.startsWith("lumen-player-v") && apkName.endsWith(".apk") && apkName.none { it.isISOControl() || it == '/' || it == '\\' }) { "Invalid release file metadata" }
        // Both addresses must pass the same HTTPS, host, no-credentials and no-fragment rule that
        // openSecureConnection applies.
        listOf(apkUrl, releaseUrl).forEach { require(URI(it).scheme == "https" && !URI(it).host.isNullOrBlank() && URI(it).userInfo == null && URI(it).fragment == null) { "Unsafe release address" } }
        val notesObject = document.optJSONObject("notes")
        val notes = document.optJSONArray("notes")
        // Uses up to the first 20 non-blank strings of notes.items. Without items, a notes object
        // that has sections becomes one entry holding its JSON text. Otherwise a plain notes array
        // gives up to 20 entries.
        val notesList = buildList { notesObject?.optJSONArray("items")?.let { array -> for (index in 0 until minOf(array.length(), 20)) array.optString(index).takeIf(String::isNotBlank)?.let(::add) } ?: if (notesObject?.has("sections") == true) notesObject.toString() else notes?.let { array -> for (index in 0 until minOf(array.length(), 20)) array.optString(index).takeIf(String::isNotBlank)?.let(::add) } }
        // Sections are kept only when there are at most 8 and their headings, paragraphs and
        // bullets total no more than 100,000 characters; otherwise null. abis keeps at most the
        // first 4 entries and drops names outside the four known ABIs.
        return Release(versionCode, minimumVersionCode, versionName, size, sha256, document.getString("publishedAt"), apkName, apkUrl, releaseUrl, document.optString("bodyText"), notesList, notesObject?.optJSONArray("sections")?.takeIf { it.length() <= 8 && (0 until it.length()).sumOf { index ->
            val section = it.optJSONObject(index)
            (section?.optString("heading")?.length ?: 0) + (0 until (section?.optJSONArray("paragraphs")?.length() ?: 0)).sumOf { paragraphIndex -> section?.optJSONArray("paragraphs")?.optString(paragraphIndex)?.length ?: 0 } + (0 until (section?.optJSONArray("bullets")?.length() ?: 0)).sumOf { bulletIndex -> section?.optJSONArray("bullets")?.optString(bulletIndex)?.length ?: 0 }
        } <= 100000 }, minSdk, document.optString("notesSource"), document.optJSONArray("abis")?.let { array -> (0 until minOf(array.length(), 4)).mapNotNull { index -> array.optString(index).takeIf { it in setOf("arm64-v8a", "armeabi-v7a", "x86_64", "x86") } } }.orEmpty())
    }

    private fun prepareRelease(release: Release): Boolean {
        // Fails if the installed app already has this version code or a higher one.
        require(installedPackageInfo().let { info -> info.packageName == context.packageName && versionCodeOf(info) < release.versionCode }) { "Installed app does not accept this update" }
        val file = apkFile(release)
        // A complete cached file that passes verification means the update is ready. One that
        // fails is deleted.
        if (file.isFile && file.length() == release.size) { try { verifyApk(file, release); return true } catch (_: Exception) { file.delete() } }
        // marker is non-null only when the stored hash and build match this release.
        val marker = prefs.takeIf { it.getString("downloaded_sha256", null) == release.sha256 && it.getLong("downloaded_build", 0L) == release.versionCode }
        // The download is launched in the background and not awaited, so this method returns false
        // even when it starts one.
        if (marker != null) scope.launch(Dispatchers.IO) {
            try { downloadUpdate() } catch (exception: Exception) {
                Log.e(Config.LOG_TAG, "Could not download update", exception)
                _uiState.update { it.copy(status = "Could not download the update. Check storage and network access, then try again.") }
            }
        }
        return false
    }

    fun verifyApk(file: File, release: Release) {
        // Rejects a missing or wrong-size file before any hashing.
        require(file.isFile && file.length() == release.size) { "Update size mismatch" }
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().buffered().use { input ->
            val bytes = ByteArray(BUFFER_BYTES)
            var count: Int
            while (input.read(bytes).also { count = it } >= 0) digest.update(bytes, 0, count)
        }
        val actual = digest.digest()
        // Accepts hex in either case, then compares the file's digest with the decoded manifest
        // hash.
        require(release.sha256.matches(Regex("[a-fA-F0-9]{64}")) && MessageDigest.isEqual(actual, release.sha256.chunked(2).map { it.toInt(16).toByte() }.toByteArray())) { "Update checksum mismatch" }
        // The flag must match the signature source that signatureHashes reads for the same API
        // level.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES else @Suppress("DEPRECATION") PackageManager.GET_SIGNATURES
        val archive = context.packageManager.getPackageArchiveInfo(file.path, flags) ?: error("Invalid APK")
        val installed = context.packageManager.getPackageInfo(context.packageName, flags)
        // The archive must name this package, carry exactly the manifest's version code and name,
        // and be newer than what is installed.
        require(archive.packageName == context.packageName && versionCodeOf(archive) == release.versionCode && archive.versionName == release.versionName && versionCodeOf(archive) > versionCodeOf(installed)) { "Update app/version mismatch" }
        val installedHashes = signatureHashes(installed)
        val archiveHashes = signatureHashes(archive)
        // The signer set must be non-empty and identical to the installed app's, so an APK with a
        // different or extra signer is rejected.
        require(installedHashes.isNotEmpty() && installedHashes == archiveHashes) { "Update signing certificate changed" }
    }

    /** The downloaded APK of the cached release (release_json), or null when none is staged. */
    fun stagedUpdate(): UpdateArtifact? {
        // Parses the cached manifest again, so a cached manifest that no longer validates throws
        // from here instead of returning null.
        val release = prefs.getString("release_json", null)?.let(::parseRelease) ?: return null
        // Only checks that the file exists; the file is not hashed again here.
        return UpdateArtifact(release, apkFile(release)).takeIf { it.file.isFile }
    }

    /** Notification 42002: the release is available; tapping it opens the updates (SHOW_UPDATES). */
    private fun notifyUpdate(release: Release) {
        val notifications = NotificationManagerCompat.from(context)
        // On API 26 and later the notification needs a channel, so the updates channel is created
        // first.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifications.manager.createNotificationChannel(NotificationChannel("updates", "Updates", NotificationManager.IMPORTANCE_DEFAULT))
            Notification.Builder(context, "updates")
        } else @Suppress("DEPRECATION") Notification.Builder(context)
        val show = Intent("com.exampledev.cast.SHOW_UPDATES").setPackage(context.packageName)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent. FLAG_IMMUTABLE keeps
        // its intent from being changed by the receiver.
        val open = PendingIntent.getActivity(context, 0, show, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Auto-cancel removes the notification when it is tapped. Reusing ID 42002 replaces any
        // earlier notice instead of adding another one.
        notifications.notify(42002, builder.setSmallIcon(R.drawable.ic_download).setContentTitle("Lumen Player ${release.versionName} is available.")
            .setContentIntent(open).setAutoCancel(true).build())
    }
}
