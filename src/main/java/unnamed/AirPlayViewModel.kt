/*
 * Copies the state of an AirPlay service into flows the UI reads, keeps a log of up to 9999 lines
 * in memory and in a file, and stores settings in a private SharedPreferences file. The activity
 * sets airPlayService and runs followService, which calls syncFromService every 100 ms. Each call
 * copies server, video, track and volume values into private MutableStateFlows that are exposed
 * through StateFlowAdapter wrappers. Local play/pause and rate changes write their value first,
 * and the timestamps videoStartTime and lastChangeTime hold back the service's values for 700 ms
 * so the UI does not flick back. A new play sequence from the service resets the per-video state.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import io.github.torlabex.airplay.service.AirPlayService
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import unnamed.AppUtil.observePreferences
import kotlinx.coroutines.Job

/**
 * One object implements all the screen-facing interfaces, so each interface member maps to a flow
 * or method here.
 */
internal class AirPlayViewModel(
    application: Application,
) : ViewModelBase(application), LogsViewModel, SettingsStore, PlaybackViewModel, CastScreenModel {
    /**
     * observePreference reads this store and writePreference writes to it.
     */
    val settings: SharedPreferences =
        application.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * The init block loads this file, appendLog appends to it and clearLogs empties it.
     */
    val logFile =
        java.io.File(
            application.filesDir,
            "airplay_logs.txt",
        )
    /**
     * Set from outside; while it is null, every service call here is skipped and syncFromService
     * does nothing.
     */
    @JvmField var airPlayService: AirPlayService? = null
    private val _volume = MutableStateFlow(1f)
    val volumeFlow = StateFlowAdapter(_volume)
    /**
     * syncFromService cancels this job when a new play sequence arrives.
     */
    @JvmField var playbackJob: Job? = null

    /**
     * syncFromService sets this from the DACP ids, and it is exposed as clientVolumeSupported.
     */
    private val _debugMode = MutableStateFlow(false)
    val debugModeFlow = StateFlowAdapter(_debugMode)

    private val _serverState = MutableStateFlow(ServerState.STOPPED)
    val serverStateFlow = StateFlowAdapter(_serverState)

    private val _connectionCount = MutableStateFlow(0)
    val connectionCountFlow = StateFlowAdapter(_connectionCount)

    private val _videoAspect = MutableStateFlow<Float?>(null)
    val videoAspectFlow = StateFlowAdapter(_videoAspect)

    private val _videoAspectRatio = MutableStateFlow(16f / 9f)
    val videoAspectRatioFlow = StateFlowAdapter(_videoAspectRatio)

    // Resolution string for the current video session.
    private val _videoResolution = MutableStateFlow("")
    val videoResolutionFlow = StateFlowAdapter(_videoResolution)

    /**
     * Holds one StateFlow per key, created on the first lookup and reused after that, so repeated
     * reads share one collector in viewModelScope.
     */
    private val pageCache = mutableMapOf<PreferenceKey<*>, StateFlow<Any?>>()

    /**
     * Starts with empty strings and zeros, and is replaced by collectDebugInfo only while
     * SHOW_DEBUG_INFO is true.
     */
    val debugInfo = MutableStateFlow(DebugInfo("", "", 0, 0L, 0L, 0L, 0L, "", 100, 100, null, 0))
    val debugInfoFlow = StateFlowAdapter(debugInfo)
    override val debugStats get() = debugInfoFlow
    override val statusMessage = MutableStateFlow("")

    override fun settingFlow(key: PreferenceKey<*>) = observePreference(key)

    private val _permissionState = MutableStateFlow(PermissionState.GRANTED)
    val permissionStateFlow = StateFlowAdapter(_permissionState)

    private val _audioOnly = MutableStateFlow(false)
    val audioOnlyFlow = StateFlowAdapter(_audioOnly)

    val videoPlaybackActive = MutableStateFlow(false)
    val videoPlaybackActiveFlow = StateFlowAdapter(videoPlaybackActive)

    private val _videoSessionPending = MutableStateFlow(false)
    val videoSessionPendingFlow = StateFlowAdapter(_videoSessionPending)

    /**
     * The last videoPlaySeq seen from the service; a different value marks a new video session.
     */
    private var lastPlaySeq = 0L
    /**
     * Elapsed realtime of the last local play/pause, which starts a 700 ms window in which the
     * service's playing flag is ignored; it is reset to 0 on a new session so the service value
     * applies at once.
     */
    private var videoStartTime = 0L
    /**
     * Set from outside and holds back the service's rate and buffering values for 700 ms in the
     * same way.
     */
    @JvmField var lastChangeTime = 0L

    /**
     * Counts play/pause commands acknowledged to the transport, and goes back to 0 on each new
     * session.
     */
    private val _playSeq = MutableStateFlow(0L)
    val playSeqFlow = StateFlowAdapter(_playSeq)

    val videoPosition = MutableStateFlow(0L)
    val videoPositionFlow = StateFlowAdapter(videoPosition)

    val videoDuration = MutableStateFlow(0L)
    val videoDurationFlow = StateFlowAdapter(videoDuration)

    private val _videoPlaybackAspect = MutableStateFlow(16f / 9f)
    val videoPlaybackAspectFlow = StateFlowAdapter(_videoPlaybackAspect)

    val videoPlaybackSize = MutableStateFlow<Pair<Int, Int>?>(null)
    val videoPlaybackSizeFlow = StateFlowAdapter(videoPlaybackSize)

    private val _videoLive = MutableStateFlow(false)
    val videoLiveFlow = StateFlowAdapter(_videoLive)

    val videoTitle = MutableStateFlow("")
    val videoTitleFlow = StateFlowAdapter(videoTitle)

    val videoLocation = MutableStateFlow<String?>(null)
    val videoLocationFlow = StateFlowAdapter(videoLocation)

    // Local pause/play state, immune to server feedback lag
    private val _videoPlaying = MutableStateFlow(true)
    val videoPlayingFlow = StateFlowAdapter(_videoPlaying)

    // Downloader progress mirror.
    val videoDownloadProgress = MutableStateFlow<VideoDownloadProgress?>(null)
    val videoDownloadProgressFlow = StateFlowAdapter(videoDownloadProgress)

    private val _videoRate = MutableStateFlow(1f)
    val videoRateFlow = StateFlowAdapter(_videoRate)

    val videoBuffering = MutableStateFlow(false)
    val videoBufferingFlow = StateFlowAdapter(videoBuffering)

    /**
     * The pending seek target; awaitSeekSettled clears it, and so does a new session.
     */
    val seekRequest = MutableStateFlow<Long?>(null)
    val seekRequestFlow = StateFlowAdapter(seekRequest)

    private val _mirroringActive = MutableStateFlow(false)
    val mirroringActiveFlow = StateFlowAdapter(_mirroringActive)

    override val trackInfo = MutableStateFlow(TrackInfo())
    val trackInfoFlow = StateFlowAdapter(trackInfo)

    // The names the activity, the screens and the player controls read: each is the flow above.
    @JvmField val serverState = serverStateFlow
    @JvmField val connectionCount = connectionCountFlow
    @JvmField val permissionState = permissionStateFlow
    @JvmField val mutablePermissionState = _permissionState
    @JvmField val videoAspectRatio = videoAspectRatioFlow
    /** Picture-in-picture takes the played video's own aspect while a URL video plays. */
    @JvmField val customAspect = videoPlaybackActiveFlow
    @JvmField val customAspectRatio = videoPlaybackAspectFlow
    /** The seek target (ms) the slider holds until the position reaches it; null when none is pending. */
    @JvmField val startPosition = seekRequestFlow
    @JvmField val seekFlow = seekRequest
    @JvmField val positionState = videoPositionFlow
    @JvmField val durationFlow = videoDurationFlow
    @JvmField val durationState = videoDuration
    @JvmField val videoSpeedFlow = _videoRate
    @JvmField val skipSilenceFlow = MutableStateFlow(false)
    override val service get() = airPlayService
    override val clientVolume get() = volumeFlow
    /** A sender's volume can be followed once it has given its DACP ids. */
    override val clientVolumeSupported get() = debugModeFlow

    /**
     * The first call for a key reads its current value as the StateFlow's starting value and then
     * follows changes; later calls for the same key return the cached flow.
     */
    override fun observePreference(key: PreferenceKey<*>) =
        pageCache.getOrPut(key) {
            observePreferences(settings) { readPreference(it, key) }
                .stateIn(
                    viewModelScope,
                    sr2.a,
                    readPreference(settings, key),
                )
        }

    /**
     * Carries the log lines as a List<String> copy, replaced on every load, append and clear so
     * that collectors always get a new list.
     */
    private val prefsState = MutableStateFlow<Any?>(emptyList<String>())
    val prefsStateFlow = StateFlowAdapter(prefsState)

    /**
     * Guards logLines and the file writes; init, appendLog, exportLogs and clearLogs all take it.
     */
    val lock = Any()
    val logLines = mutableListOf<String>()
    val logWriter = LogWriter()

    /**
     * Both return paths clear seekRequest, so the slider stops holding the target. Example: with
     * seekStart 60000, if the position reads 58500 after 300 ms the loop ends, because 1500 is not
     * above 2000; if it never gets close, the wait ends after 3000 ms.
     */
    suspend fun awaitSeekSettled(seekStart: Long) {
        val deadline = SystemClock.elapsedRealtime() + 3000L
        // Wait until the reported position is within 2000 of seekStart or the
        // deadline passes, whichever comes first.
        if (SystemClock.elapsedRealtime() >= deadline) {
            seekRequest.value = null
            return
        }
        // The first wait always runs, which gives the service a tick to report the new position.
        delay(100)
        while (abs(videoPosition.value - seekStart) > 2000L && SystemClock.elapsedRealtime() < deadline) {
            delay(100)
        }
        seekRequest.value = null
    }

    fun startServer() {
        airPlayService?.startServer()
    }

    fun stopServer() {
        airPlayService?.stopServer()
    }

    /** Keeps the flows following the service while the caller's coroutine lasts (the activity's, while it is bound). */
    suspend fun followService() {
        // Loops until the caller's coroutine is cancelled, and delay is where the cancellation
        // takes effect.
        while (true) {
            syncFromService()
            delay(100)
        }
    }

    /** A log line of the service: kept in the list (the last 9999) and appended to the log file. */
    fun appendLog(line: String) {
        val lines =
            synchronized(lock) {
                logLines.add(line)
                // Only one line is added per call, so removing the oldest one keeps the cap at
                // 9999.
                if (logLines.size > 9999) logLines.removeAt(0)
                logWriter.append(logFile, line)
                logLines.toList()
            }
        prefsState.value = lines
    }

    /** Offers the log's lines to Android's share sheet, as text. */
    override fun exportLogs() {
        // The lines are joined under the lock so a concurrent append cannot change the list during
        // the join.
        val text = synchronized(lock) { logLines.joinToString("\n") }
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // FLAG_ACTIVITY_NEW_TASK is required because the chooser is started from the Application
        // context rather than from an activity.
        getApplication<Application>().startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun clearLogs() {
        synchronized(lock) {
            logLines.clear()
            logWriter.clear(logFile)
        }
        prefsState.value = emptyList<String>()
    }

    fun seekVideoBy(delta: Long) {
        airPlayService?.seekVideoBy(delta)
    }

    override fun writePreference(
        key: PreferenceKey<*>,
        value: Any?,
    ) {
        // The unchecked cast lets the value reach write; accepts checks it, and a value that fails
        // the check is dropped without a write.
        @Suppress("UNCHECKED_CAST")
        val typedKey = key as PreferenceKey<Any?>
        if (typedKey.accepts(value)) {
            settings.edit().apply {
                typedKey.write(this, value)
            }.apply()
        }
    }

    fun setVideoPlaying(
        playing: Boolean,
        ackTransport: Boolean,
    ) {
        // Ignored unless videoPlaybackActive is true.
        if (videoPlaybackActive.value) {
            _videoPlaying.value = playing
            // Starts the 700 ms window in which syncFromService keeps this local value.
            videoStartTime = SystemClock.elapsedRealtime()
            airPlayService?.setVideoPlaying(playing)
            if (ackTransport) incrementPlaySeq()
        }
    }

    private fun incrementPlaySeq() {
        _playSeq.value = _playSeq.value + 1
    }

    /**
     * Property initializers run in declaration order, so this block has to follow lock, logLines,
     * logFile and prefsState. A file that is missing or cannot be read leaves the list empty
     * instead of failing construction.
     */
    init {
        val lines =
            synchronized(lock) {
                runCatching {
                    if (logFile.exists()) logFile.readLines().takeLast(9999) else emptyList()
                }.getOrElse { emptyList() }.let {
                    logLines.clear()
                    logLines.addAll(it)
                    logLines.toList()
                }
            }
        prefsState.value = lines
    }

    fun syncFromService() {
        airPlayService?.let { service ->
            _serverState.value = service.serverState.value
            _connectionCount.value = service.connectionCount.value
            _videoAspectRatio.value = service.videoAspect.value
            _videoResolution.value = service.videoResolution.value
            _audioOnly.value = service.audioOnly.value
            val mirroring = service.videoPlaybackActive.value
            val seq = service.videoPlaySeq.value
            // A new session resets local play state, rate, buffering and the pending seek, and
            // cancels playbackJob, so nothing carries over from the previous video; a
            // videoStartTime of 0 lets the service's playing flag apply on the next check.
            if (seq != lastPlaySeq) {
                lastPlaySeq = seq
                _videoPlaying.value = true
                videoStartTime = 0L
                _playSeq.value = 0L
                _videoRate.value = 1f
                videoBuffering.value = false
                playbackJob?.cancel(null)
                seekRequest.value = null
            }
            videoPlaybackActive.value = mirroring
            _videoSessionPending.value = service.videoSessionPending()

            videoDownloadProgress.value = service.videoDownloader.tracker.progress.value

            // Position and duration follow the service only while a video plays, and are zeroed
            // otherwise.
            if (mirroring) {
                val pb = service.videoPlaybackInfo.value
                videoPosition.value = pb.position
                videoDuration.value = pb.duration
                // Rate and buffering from the service are applied only when more than 700 ms have
                // passed since lastChangeTime.
                if (SystemClock.elapsedRealtime() - lastChangeTime > 700) {
                    _videoRate.value = pb.rate
                    videoBuffering.value = pb.buffering
                }
                val isLive = pb.live
                _videoLive.value = isLive
                _videoPlaybackAspect.value = service.videoPlaybackAspect.value
                videoPlaybackSize.value = service.videoPlaybackSize.value
                val title = service.videoTitle.value
                // Falls back to the track title when the service gives no video title.
                videoTitle.value = title.ifEmpty { service.trackInfo.value.title }
                videoLocation.value = service.videoLocation.value
                // Example: after a local pause at 10000 ms, the local false stays until 10700 ms
                // even if the service still reports playing.
                if (SystemClock.elapsedRealtime() - videoStartTime > 700) {
                    _videoPlaying.value = pb.playing
                }
            } else {
                videoPosition.value = 0L
                videoDuration.value = 0L
                _videoLive.value = false
            }

            _mirroringActive.value = service.mirroringActive.value

            trackInfo.value = service.trackInfo.value
            _volume.value = service.clientVolume()

            // true only once a DACP controller exists with both identifiers set
            val dacp = service.dacpController
            _debugMode.value = dacp != null && dacp.activeRemote.isNotEmpty() && dacp.dacpId.isNotEmpty()

            // The flow for this key comes from pageCache and is created on first use; its value is
            // cast to Boolean.
            if (observePreference(PreferenceKeys.SHOW_DEBUG_INFO).value as Boolean) {
                debugInfo.value = service.collectDebugInfo()
            }
        }
    }
}
