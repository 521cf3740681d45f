/*
 * Runs the receiver as an Android foreground service. startServer opens a ReceiverEngine on the
 * configured port, registers its services with the network advertiser (unless USB-only discovery
 * is set) and the USB advertiser, and starts a DLNA renderer; stopServer undoes all of it and
 * resets the shared state. The engine reports through EngineListener, whose callbacks write sender
 * state into MutableStateFlows that a bound client reads through LocalBinder and the getters.
 * Track, progress, play-state and connection changes post updateMedia to the main thread, which
 * keeps a MediaSession and the notification in step. Video URLs go to one lazily made VideoPlayer,
 * whose state publishVideo copies into videoPlaybackInfo every 500 ms while a session lasts.
 */
package io.github.torlabex.airplay.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Surface;
import android.widget.Toast;

import com.shervin.cast.R;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.DlnaRenderer;
import unnamed.HostConfig;
import unnamed.ServiceInfo;
import unnamed.ServiceList;
import unnamed.UsbMdnsAdvertiser;
import unnamed.EventHandler;
import unnamed.ServiceEvent;
import unnamed.DacpController;
import unnamed.DacpPlayer;
import unnamed.MediaControlCommands;
import unnamed.MediaSnapshot;
import unnamed.PreferenceKey;
import unnamed.PreferenceKeys;
import unnamed.PreferencesKt;
import unnamed.ServerState;
import unnamed.TrackInfo;
import unnamed.VideoDebugInfo;
import unnamed.VideoDownloader;
import unnamed.VideoPlayer;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The receiver: a foreground service that runs the AirPlay receiver on the server port and advertises it,
 * and keeps what senders do in flows that the view model reads.
 */
public class AirPlayService extends Service {
    public static final String ACTION_START_SERVER = "io.github.exampleuser.airplay.START_SERVER";
    private static final String TAG = "AirPlayService";
    private static final String CHANNEL_ID = "receiver";
    private static final int NOTIFICATION_ID = 42001;
    /**
     * Every transport action the media session offers to controllers; updateMedia puts this mask
     * on each PlaybackState it builds.
     */
    private static final long MEDIA_ACTIONS = PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE
        | PlaybackState.ACTION_PLAY_PAUSE | PlaybackState.ACTION_SKIP_TO_NEXT | PlaybackState.ACTION_SKIP_TO_PREVIOUS
        | PlaybackState.ACTION_FAST_FORWARD | PlaybackState.ACTION_REWIND | PlaybackState.ACTION_SEEK_TO
        | PlaybackState.ACTION_STOP;

    /** Hands this service to a bound ServiceConnection. */
    public final class LocalBinder extends Binder {
        public AirPlayService getService() {
            return AirPlayService.this;
        }
    }

    /** Position, duration (ms) and state of the video playing for a sender. */
    public static final class PlaybackInfo {
        public final long position;
        public final long duration;
        public final float rate;
        public final boolean buffering;
        public final boolean live;
        public final boolean playing;

        public PlaybackInfo(long position, long duration, float rate, boolean buffering, boolean live, boolean playing) {
            this.position = position;
            this.duration = duration;
            this.rate = rate;
            this.buffering = buffering;
            this.live = live;
            this.playing = playing;
        }
    }

    private final IBinder binder = new LocalBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Registers services on the network; unregisterAll in stopServer removes every record it was
     * given.
     */
    private final WifiAdvertiser advertiser = new WifiAdvertiser(this);
    /**
     * Browses for the current sender's DACP port; each find replaces the browse for any earlier
     * sender.
     */
    private final DacpFinder dacpFinder = new DacpFinder(this);
    /**
     * Non-null exactly while the receiver runs; startServer and stopServer are synchronized and
     * use it as their started guard.
     */
    private ReceiverEngine engine;

    private final MutableStateFlow<ServerState> serverState = StateFlowKt.MutableStateFlow(ServerState.STOPPED);
    private final MutableStateFlow<Integer> connectionCount = StateFlowKt.MutableStateFlow(0);
    private final MutableStateFlow<TrackInfo> trackInfo = StateFlowKt.MutableStateFlow(new TrackInfo());
    /**
     * Position and duration in ms; null until the sender reports progress, and reset to null when
     * the last sender leaves or the server stops.
     */
    private final MutableStateFlow<Pair<Long, Long>> trackProgress = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow<Boolean> audioOnly = StateFlowKt.MutableStateFlow(false);
    private final MutableStateFlow<Boolean> mirroringActive = StateFlowKt.MutableStateFlow(false);
    private final MutableStateFlow<String> videoResolution = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow<Float> videoAspect = StateFlowKt.MutableStateFlow(16f / 9f);
    /**
     * True from startUrlPlayback until stopVideoPlayback; it gates the 500 ms refresh in
     * publishVideo, the error handling in VideoListener and what the engine is told by
     * playbackInfo.
     */
    public final MutableStateFlow<Boolean> _videoPlaybackActive = StateFlowKt.MutableStateFlow(false);
    /**
     * Only ever increased, by one per startUrlPlayback.
     */
    private final MutableStateFlow<Long> videoPlaySeq = StateFlowKt.MutableStateFlow(0L);
    private final MutableStateFlow<String> videoTitle = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow<String> videoLocation = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow<Float> videoPlaybackAspect = StateFlowKt.MutableStateFlow(16f / 9f);
    private final MutableStateFlow<Pair<Integer, Integer>> videoPlaybackSize = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow<PlaybackInfo> videoPlaybackInfo = StateFlowKt.MutableStateFlow(new PlaybackInfo(0L, 0L, 1f, false, false, false));
    /**
     * Written by onVolume on the engine's side and read by other threads, hence volatile; always
     * between 0 and 1.
     */
    private volatile float clientVolume = 1f;
    private volatile DacpController dacpController;
    /**
     * Cached wrapper of dacpController, guarded by the service's monitor through getDacpPlayer,
     * which rebuilds it when the controller changes.
     */
    private DacpPlayer dacpPlayer;
    /**
     * Starts true and is reset to true when no sender is left, so a new sender shows as playing
     * until it says otherwise.
     */
    private final MutableStateFlow<Boolean> audioPlaying = StateFlowKt.MutableStateFlow(true);
    /**
     * Raw image bytes; they go into each MediaSnapshot so new artwork counts as a change in
     * updateMedia.
     */
    private volatile byte[] artwork;
    private volatile MediaSession mediaSession;
    /**
     * The last state pushed to the session and notification; updateMedia does nothing when a new
     * snapshot equals it.
     */
    private volatile MediaSnapshot mediaSnapshot;
    private volatile Function1<String, Unit> logCallback;
    private volatile Function1<String, Unit> pinCallback;
    private volatile VideoPlayer videoPlayer;
    private volatile DlnaRenderer renderer;
    private volatile UsbMdnsAdvertiser usbAdvertiser;
    /**
     * One Runnable instance so that removeCallbacks in publishVideo can cancel the pending refresh
     * before posting another.
     */
    private final Runnable videoRefresh = this::publishVideo;

    /** Set while the DLNA renderer plays a URL. */
    public volatile boolean dlnaPlaybackActive;

    /** Saves the playing video to Downloads; the view model mirrors its progress. */
    public final VideoDownloader videoDownloader = new VideoDownloader(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_START_SERVER.equals(intent.getAction())) {
            // A service started for the foreground must call startForeground, even when the start fails.
            goForeground();
            startServer();
        } else if (serverState.getValue() == ServerState.RUNNING) {
            goForeground();
        }
        // The system does not recreate the service after killing it, so the server must be started
        // again through ACTION_START_SERVER.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Stops the engine, advertising and any video session before the player is released.
        stopServer();
        if (videoPlayer != null) videoPlayer.release();
        super.onDestroy();
    }

    private SharedPreferences settings() {
        return getSharedPreferences("settings", MODE_PRIVATE);
    }

    /**
     * Reads one key from the "settings" preferences through readPreference; callers cast the
     * result to the key's type.
     */
    private Object setting(PreferenceKey<?> key) {
        return PreferencesKt.readPreference(settings(), key);
    }

    /** Starts the receiver and its advertising with the current settings; RUNNING, or ERROR when the port cannot be opened. */
    public synchronized void startServer() {
        // Already running: a second start is a no-op and leaves the current engine and advertising
        // as they are.
        if (engine != null) return;
        String name = (String) setting(PreferenceKeys.SERVER_NAME);
        int port = (Integer) setting(PreferenceKeys.SERVER_PORT);
        boolean requirePin = (Boolean) setting(PreferenceKeys.REQUIRE_PIN);
        // The engine is stored only after start succeeds, so a failed start leaves engine null and
        // a later call can try again.
        ReceiverEngine started = new ReceiverEngine(port, requirePin, new EngineListener());
        try {
            started.start();
        } catch (IOException e) {
            log("Could not start the receiver on port " + port + ": " + e.getMessage());
            serverState.setValue(ServerState.ERROR);
            // Removes the notification that onStartCommand posted, since nothing is running.
            stopForeground(true);
            return;
        }
        engine = started;
        // The same list feeds both advertisers; with all three advertise settings off it is empty.
        List<ServiceInfo> services = services(name, port, requirePin);
        // With USB-only discovery the network advertiser gets nothing, while the USB advertiser
        // below still gets the full list.
        if (!(Boolean) setting(PreferenceKeys.USB_ONLY_DISCOVERY)) {
            for (ServiceInfo info : services) advertiser.register(info.name, info.serviceType, info.port, info.txt);
        }
        startRenderer(name);
        usbAdvertiser = new UsbMdnsAdvertiser(new ServiceList(services), new HostConfig());
        usbAdvertiser.start();
        serverState.setValue(ServerState.RUNNING);
        log("Receiver \"" + name + "\" listening on port " + port);
        // Rebuilds the notification now that RUNNING is set, so updateMedia will keep it current
        // from here on.
        goForeground();
    }

    /** Stops the receiver and its advertising and forgets the senders; STOPPED. */
    public synchronized void stopServer() {
        // Stopping the engine and clearing the PIN happen only when an engine exists; the rest
        // runs on every call, so stopServer also resets state after a failed start.
        if (engine != null) {
            engine.stop();
            engine = null;
            // A null PIN tells the PIN callback there is nothing to show any more.
            showPin(null);
            log("Receiver stopped");
        }
        advertiser.unregisterAll();
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (usbAdvertiser != null) {
            usbAdvertiser.stop();
            usbAdvertiser = null;
        }
        // Ends any video session, which also stops the player and, through publishVideo, its
        // refresh loop.
        if (_videoPlaybackActive.getValue()) stopVideoPlayback();
        connectionCount.setValue(0);
        dacpController = null;
        dacpFinder.stop();
        artwork = null;
        audioPlaying.setValue(true);
        trackInfo.setValue(new TrackInfo());
        trackProgress.setValue(null);
        audioOnly.setValue(false);
        mirroringActive.setValue(false);
        videoResolution.setValue("");
        serverState.setValue(ServerState.STOPPED);
        stopForeground(true);
        // Posted rather than called because updateMedia owns the MediaSession on the main thread;
        // with no connections left the snapshot is inactive and the session is released.
        mainHandler.post(this::updateMedia);
    }

    /** The DLNA MediaRenderer under the receiver's name, on its own thread; it logs and stops when no LAN is up. */
    private void startRenderer(String name) {
        // The UUID is derived from the stored device id with nameUUIDFromBytes, so it stays the
        // same across restarts as long as device_id is kept.
        DlnaRenderer started = new DlnaRenderer(name, UUID.nameUUIDFromBytes(deviceId().getBytes()).toString(),
                new DlnaHandler(this), this::log);
        started.running = true;
        renderer = started;
        // start2 runs on its own thread; an exception there ends only the renderer and is logged,
        // the receiver keeps running.
        new Thread(() -> {
            try {
                started.start2();
            } catch (Exception e) {
                log("DLNA renderer stopped: " + e.getMessage());
            }
        }, "dlna-renderer").start();
    }

    /** _airplay._tcp when video or mirroring is offered, _raop._tcp as hexid@name when audio is. */
    private List<ServiceInfo> services(String name, int port, boolean requirePin) {
        List<ServiceInfo> services = new ArrayList<>();
        boolean video = (Boolean) setting(PreferenceKeys.ADVERTISE_VIDEO);
        boolean mirroring = (Boolean) setting(PreferenceKeys.ADVERTISE_MIRRORING);
        boolean audio = (Boolean) setting(PreferenceKeys.ADVERTISE_AUDIO);
        String deviceId = deviceId();
        // Feature bits: 0 video, 7 screen mirroring, 9 audio.
        int features = (video ? 0x1 : 0) | (mirroring ? 0x80 : 0) | (audio ? 0x200 : 0);
        // Both records carry the same "true" or "false" string from the PIN setting.
        String pw = String.valueOf(requirePin);
        // At most two records: _airplay._tcp when video or mirroring is on, _raop._tcp when audio
        // is on, none when all three are off.
        if (video || mirroring) {
            Map<String, String> txt = new LinkedHashMap<>();
            txt.put("deviceid", deviceId);
            txt.put("features", "0x" + Integer.toHexString(features).toUpperCase(Locale.ROOT));
            txt.put("pw", pw);
            services.add(new ServiceInfo(name, "_airplay._tcp", port, txt));
        }
        if (audio) {
            Map<String, String> txt = new LinkedHashMap<>();
            txt.put("ch", "2");
            txt.put("cn", "0,1");
            txt.put("et", "0");
            txt.put("sr", "44100");
            txt.put("ss", "16");
            txt.put("tp", "UDP");
            txt.put("pw", pw);
            // Example: device id 0A:1B:2C:3D:4E:5F and name Den give the instance name
            // "0A1B2C3D4E5F@Den"; both records share the receiver's port.
            services.add(new ServiceInfo(deviceId.replace(":", "") + "@" + name, "_raop._tcp", port, txt));
        }
        return services;
    }

    /** This receiver's id as a MAC-style address, made once and kept. */
    private String deviceId() {
        SharedPreferences prefs = getSharedPreferences("service", MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        // First call makes an id and stores it in the "service" preferences; every later call
        // returns that same string.
        if (id == null) {
            byte[] b = new byte[6];
            new SecureRandom().nextBytes(b);
            // Clears bit 0 and sets bit 1 of the first byte, marking a unicast, locally
            // administered address; for example 0xA7 becomes 0xA4 then 0xA6.
            b[0] = (byte) ((b[0] & 0xfc) | 0x02);
            // Formatter treats a negative byte as unsigned for %X, so each byte prints as exactly
            // two upper-case hex digits, such as A6.
            id = String.format(Locale.ROOT, "%02X:%02X:%02X:%02X:%02X:%02X", b[0], b[1], b[2], b[3], b[4], b[5]);
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    /**
     * Builds the ongoing notification and posts it with startForeground; each call replaces the
     * one under NOTIFICATION_ID, so it is safe to call repeatedly.
     */
    private void goForeground() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Creating a channel with an existing id only updates its name, so this can run on
            // every call.
            manager.createNotificationChannel(new NotificationChannel(
                CHANNEL_ID, getString(R.string.cast_receiver_badge), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        // Reads the volatile fields once so the checks and uses below all see the same snapshot
        // and session.
        MediaSnapshot media = mediaSnapshot;
        MediaSession session = mediaSession;
        // The track shows only when a session exists and the title is non-empty; otherwise the
        // notification shows the server name and the ready text.
        boolean nowPlaying = media != null && session != null && !media.track.title.isEmpty();
        builder
            .setSmallIcon(R.drawable.ic_upload)
            .setContentTitle(nowPlaying ? media.track.title : (String) setting(PreferenceKeys.SERVER_NAME))
            .setContentText(nowPlaying ? media.track.subtitle : getString(R.string.cast_status_ready))
            .setOngoing(true);
        if (session != null) {
            // MediaStyle tied to the session token gives the notification the session's transport
            // controls.
            builder.setStyle(new Notification.MediaStyle().setMediaSession(session.getSessionToken()));
            if (nowPlaying) builder.setLargeIcon(media.track.coverArt);
        }
        startForeground(NOTIFICATION_ID, builder.build());
    }

    /**
     * Holds a media session, with MediaControlCommands as its callback, while a sender is connected, and puts
     * the now-playing state into it and into the foreground notification; on the main thread.
     */
    private void updateMedia() {
        Pair<Long, Long> progress = trackProgress.getValue();
        // Duration is progress's second element, 0 until the sender has reported progress.
        MediaSnapshot snapshot = new MediaSnapshot(trackInfo.getValue(), artwork,
            progress == null ? 0L : progress.getSecond(), audioPlaying.getValue(), connectionCount.getValue() > 0);
        // An unchanged snapshot means nothing to push and no notification rebuild.
        if (snapshot.equals(mediaSnapshot)) return;
        mediaSnapshot = snapshot;
        MediaSession session = mediaSession;
        // No sender connected: the session is released and dropped so the system stops offering
        // its controls.
        if (!snapshot.active) {
            if (session != null) session.release();
            mediaSession = null;
        } else {
            if (session == null) {
                session = new MediaSession(this, TAG);
                // Transport callbacks run on mainHandler, the same thread that creates, updates
                // and releases the session.
                session.setCallback(new MediaControlCommands(this), mainHandler);
                session.setActive(true);
                mediaSession = session;
            }
            TrackInfo track = snapshot.track;
            session.setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, track.title)
                .putString(MediaMetadata.METADATA_KEY_ARTIST, track.subtitle)
                .putString(MediaMetadata.METADATA_KEY_ALBUM, track.detail)
                .putBitmap(MediaMetadata.METADATA_KEY_ART, track.coverArt)
                .putLong(MediaMetadata.METADATA_KEY_DURATION, snapshot.durationMs)
                .build());
            // Example: paused 30 s in gives STATE_PAUSED at position 30000 with speed 0; without
            // progress the position is PLAYBACK_POSITION_UNKNOWN.
            session.setPlaybackState(new PlaybackState.Builder()
                .setActions(MEDIA_ACTIONS)
                .setState(snapshot.playing ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED,
                    progress == null ? PlaybackState.PLAYBACK_POSITION_UNKNOWN : progress.getFirst(), snapshot.playing ? 1f : 0f)
                .build());
        }
        // Rebuilds the notification only while running, so after stopServer it stays removed.
        if (serverState.getValue() == ServerState.RUNNING) goForeground();
    }

    /** The local audio play state: what the sender's player shows, and the media session's state. */
    public void _setPlaying(boolean playing) {
        audioPlaying.setValue(playing);
        // Posted because updateMedia must run on the main thread.
        mainHandler.post(this::updateMedia);
    }

    /** Logs a line and hands it to logCallback on the main thread. */
    void log(String line) {
        Log.i(TAG, line);
        // The callback is read inside the posted task, so one cleared before the task runs is
        // never called.
        mainHandler.post(() -> {
            Function1<String, Unit> callback = logCallback;
            if (callback != null) callback.invoke(line);
        });
    }

    public StateFlow<ServerState> getServerState() {
        return serverState;
    }

    public StateFlow<Integer> getConnectionCount() {
        return connectionCount;
    }

    public StateFlow<TrackInfo> getTrackInfo() {
        return trackInfo;
    }

    /** Position and duration (ms) of the sender's track when it last reported progress; null before that. */
    public StateFlow<Pair<Long, Long>> getTrackProgress() {
        return trackProgress;
    }

    public StateFlow<Boolean> getAudioOnly() {
        return audioOnly;
    }

    public StateFlow<Boolean> getMirroringActive() {
        return mirroringActive;
    }

    /** "WIDTHxHEIGHT" of the mirrored screen, empty while nothing is mirrored. */
    public StateFlow<String> getVideoResolution() {
        return videoResolution;
    }

    public StateFlow<Float> getVideoAspect() {
        return videoAspect;
    }

    public StateFlow<Boolean> getVideoPlaybackActive() {
        return _videoPlaybackActive;
    }

    /** A new value marks a new video session. */
    public StateFlow<Long> getVideoPlaySeq() {
        return videoPlaySeq;
    }

    public StateFlow<String> getVideoTitle() {
        return videoTitle;
    }

    public StateFlow<String> getVideoLocation() {
        return videoLocation;
    }

    public StateFlow<Float> getVideoPlaybackAspect() {
        return videoPlaybackAspect;
    }

    public StateFlow<Pair<Integer, Integer>> getVideoPlaybackSize() {
        return videoPlaybackSize;
    }

    public StateFlow<PlaybackInfo> getVideoPlaybackInfo() {
        return videoPlaybackInfo;
    }

    /** True while a sender's video waits for the player to open it. */
    public boolean videoSessionPending() {
        return _videoPlaybackActive.getValue() && videoPlaybackInfo.getValue().buffering;
    }

    /** The one video player, made on first use; it reports on the main thread. */
    public synchronized VideoPlayer getAirPlayVideoPlayer() {
        // Synchronized so concurrent first calls from the engine and the UI create only one
        // player.
        if (videoPlayer == null) videoPlayer = new VideoPlayer(Looper.getMainLooper(), new VideoListener());
        return videoPlayer;
    }

    /**
     * Starts a new video session playing url from startPosition (0..1 of its duration); source names the
     * sender's protocol in the log.
     */
    public void startUrlPlayback(String url, float startPosition, String source) {
        VideoPlayer player = getAirPlayVideoPlayer();
        // Bumping the sequence lets observers tell this session from the last one even when the
        // same URL is played again.
        videoPlaySeq.setValue(videoPlaySeq.getValue() + 1);
        String name = Uri.parse(url).getLastPathSegment();
        videoTitle.setValue(name != null ? name : url);
        videoLocation.setValue(url);
        // Size and aspect go back to defaults until the player reports onVideoSize for the new
        // URL.
        videoPlaybackSize.setValue(null);
        videoPlaybackAspect.setValue(16f / 9f);
        player.open(url, startPosition);
        // Set after open so the publishVideo call below starts the 500 ms refresh loop.
        _videoPlaybackActive.setValue(true);
        publishVideo();
        log("Playing " + url + " from " + source);
    }

    /** Ends the video session. */
    public void stopVideoPlayback() {
        // publishVideo after the flag is cleared cancels the pending refresh and posts none.
        getAirPlayVideoPlayer().stop();
        // Cleared here too, so stopping ends a DLNA-started session as well as an AirPlay one.
        dlnaPlaybackActive = false;
        _videoPlaybackActive.setValue(false);
        videoTitle.setValue("");
        videoLocation.setValue(null);
        videoPlaybackSize.setValue(null);
        publishVideo();
        log("Video playback stopped");
    }

    /** Seeks the video to ms from its start. */
    public void seekVideoTo(long ms) {
        getAirPlayVideoPlayer().seekTo(ms);
        // Publishes at once instead of waiting up to 500 ms for the next refresh.
        publishVideo();
    }

    /** Seeks the video by ms (negative: back). */
    public void seekVideoBy(long ms) {
        getAirPlayVideoPlayer().seekBy(ms);
        publishVideo();
    }

    public void setVideoPlaying(boolean playing) {
        getAirPlayVideoPlayer().setPlaying(playing);
        publishVideo();
    }

    public void setVideoSpeed(float speed) {
        getAirPlayVideoPlayer().setSpeed(speed);
        publishVideo();
    }

    public void setVideoSkipSilence(boolean enabled) {
        getAirPlayVideoPlayer().setSkipSilence(enabled);
    }

    /** While scrubbing, the video holds still between seeks. */
    public void setVideoScrubbing(boolean scrubbing) {
        getAirPlayVideoPlayer().setScrubbing(scrubbing);
        publishVideo();
    }

    public void setVideoPlaybackSurface(Surface surface) {
        getAirPlayVideoPlayer().setSurface(surface);
    }

    /** Takes surface from the player if it is the one the player draws on. */
    public void clearVideoPlaybackSurface(Surface surface) {
        getAirPlayVideoPlayer().clearSurface(surface);
    }

    /** Puts the player's state into videoPlaybackInfo, and again every 500 ms while a session lasts. */
    private void publishVideo() {
        VideoPlayer player = videoPlayer;
        // No player made yet: nothing to publish and no loop to start.
        if (player == null) return;
        videoPlaybackInfo.setValue(player.info());
        // Removing first keeps at most one refresh pending, however often this runs.
        mainHandler.removeCallbacks(videoRefresh);
        if (_videoPlaybackActive.getValue()) mainHandler.postDelayed(videoRefresh, 500);
    }

    /** True when overlay launch is on and Android lets the service open the app (draw over apps, from API 29). */
    public boolean shouldLaunchOnConnect() {
        // Below API 29 no overlay permission is checked; from API 29 on, canDrawOverlays must be
        // granted as well as the setting.
        return (Boolean) setting(PreferenceKeys.OVERLAY_LAUNCH)
            && (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Settings.canDrawOverlays(this));
    }

    /** Brings the app's main screen up. */
    public void launchMainActivity() {
        // NEW_TASK is needed because a Service context has no task of its own to start an activity
        // in.
        startActivity(new Intent().setClassName(this, "io.github.torlabex.airplay.MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Logs a message and shows it to the user; on the main thread. */
    public static void onMessage(AirPlayService service, String message) {
        service.log(message);
        Toast.makeText(service, message, Toast.LENGTH_LONG).show();
    }

    /** Hands an event to a handler; posted as a TaskRunnable2 of kind 0. */
    public static void dispatch(AirPlayService service, ServiceEvent event, EventHandler handler) {
        handler.onEvent(service, event);
    }

    /** The sender's volume, 0 (muted or at the bottom) to 1. */
    public float clientVolume() {
        return clientVolume;
    }

    public DacpController getDacpController() {
        return dacpController;
    }

    /** The sender's player while a sender has given its remote-control ids (one per sender); null otherwise. */
    public synchronized DacpPlayer getDacpPlayer() {
        DacpController controller = getDacpController();
        if (controller == null) return null;
        // A new DacpPlayer is made when none exists or a new sender replaced the controller; the
        // same controller always gets the same player back.
        if (dacpPlayer == null || dacpPlayer.controller != controller) dacpPlayer = new DacpPlayer(controller, trackProgress, audioPlaying);
        return dacpPlayer;
    }

    /** Stream statistics; no media is decoded here, so only the connection count is known. */
    public VideoDebugInfo collectDebugInfo() {
        // Only the resolution and connection count are live values; every other field is an empty
        // or zero placeholder.
        return new VideoDebugInfo("", videoResolution.getValue(), 0, 0L, 0L, 0L, 0L, "", 0, 0, null,
            connectionCount.getValue());
    }

    public Function1<String, Unit> getLogCallback() {
        return logCallback;
    }

    public void setLogCallback(Function1<String, Unit> callback) {
        logCallback = callback;
    }

    public Function1<String, Unit> getPinCallback() {
        return pinCallback;
    }

    public void setPinCallback(Function1<String, Unit> callback) {
        pinCallback = callback;
    }

    /** Hands the PIN a sender must enter to the PIN callback on the main thread; null once the receiver stops. */
    private void showPin(String pin) {
        // Posted so the callback runs on the main thread, in order with the log lines posted by
        // log.
        mainHandler.post(() -> {
            Function1<String, Unit> callback = pinCallback;
            if (callback != null) callback.invoke(pin);
        });
    }

    /** Keeps the video flows current with the player; a URL that cannot be played ends the session. */
    private final class VideoListener implements VideoPlayer.Listener {
        @Override
        public void onChanged() {
            publishVideo();
        }

        @Override
        public void onVideoSize(int width, int height) {
            // Example: 1920x1080 gives an aspect of about 1.78.
            videoPlaybackSize.setValue(new Pair<>(width, height));
            videoPlaybackAspect.setValue((float) width / height);
        }

        @Override
        public void onError(IOException error) {
            // Errors after the session already ended are ignored, so a late failure neither shows
            // a message nor stops anything.
            if (!_videoPlaybackActive.getValue()) return;
            log("Could not play " + videoLocation.getValue() + ": " + error);
            onMessage(AirPlayService.this, getString(R.string.video_playback_failed));
            stopVideoPlayback();
        }
    }

    /** Turns what the receiver engine reports into the service's state. */
    private final class EngineListener implements ReceiverEngine.Listener {
        @Override
        public boolean acceptsNewConnections() {
            // Read on each call, so toggling the setting applies to the next connection without
            // restarting the receiver.
            return (Boolean) setting(PreferenceKeys.ALLOW_NEW_CONNECTIONS);
        }

        @Override
        public void onLog(String line) {
            log(line);
        }

        @Override
        public void onPin(String pin) {
            showPin(pin);
        }

        @Override
        public void onConnectionCount(int count) {
            connectionCount.setValue(count);
            // Last sender gone: clears track, progress and artwork and resets the play state, so
            // updateMedia sees an inactive snapshot and releases the session.
            if (count == 0) {
                trackInfo.setValue(new TrackInfo());
                trackProgress.setValue(null);
                artwork = null;
                audioPlaying.setValue(true);
            }
            mainHandler.post(AirPlayService.this::updateMedia);
        }

        @Override
        public void onSender(String host, String dacpId, String activeRemote) {
            // Another connection of the same sender keeps the controller and the DACP port found for it.
            DacpController current = dacpController;
            if (current != null && current.dacpId.equals(dacpId) && current.activeRemote.equals(activeRemote)) return;
            // Port 0 until dacpFinder resolves the sender's DACP service and writes the real port
            // into this controller.
            DacpController controller = new DacpController(host, 0, activeRemote, dacpId);
            controller.log = AirPlayService.this::log;
            dacpController = controller;
            log("Sender " + host + " DACP-ID " + dacpId);
            // Starts a new browse for this sender, stopping the browse for any earlier one.
            dacpFinder.find(controller);
        }

        @Override
        public void onSenderGone(String dacpId) {
            DacpController current = dacpController;
            // Only the current sender's id clears the controller; a late disconnect of an earlier
            // sender leaves the current one alone.
            if (current != null && current.dacpId.equals(dacpId)) {
                dacpController = null;
                dacpFinder.stop();
            }
        }

        /** AirPlay volume is -30 dB (bottom) to 0 dB; -144 dB means muted. */
        @Override
        public void onVolume(float db) {
            // Example: -15 dB gives (-15 + 30) / 30 = 0.5; -30 dB or lower, including the -144
            // mute, gives 0; anything above 0 dB is capped at 1.
            clientVolume = db <= -30f ? 0f : Math.min(1f, (db + 30f) / 30f);
        }

        @Override
        public void onMetadata(String title, String artist, String album) {
            // Locked on trackInfo because onMetadata and onArtwork each read and rewrite it, and
            // without the lock one could overwrite the other's change.
            synchronized (trackInfo) {
                // Keeps the current cover art; only the text fields come from the sender here.
                trackInfo.setValue(new TrackInfo(title, artist, album, trackInfo.getValue().coverArt));
            }
            mainHandler.post(AirPlayService.this::updateMedia);
        }

        @Override
        public void onArtwork(byte[] image) {
            // A null image clears the art; decodeByteArray returns null for bytes it cannot
            // decode, which also clears it.
            Bitmap art = image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
            synchronized (trackInfo) {
                TrackInfo t = trackInfo.getValue();
                trackInfo.setValue(new TrackInfo(t.title, t.subtitle, t.detail, art));
                // Stored under the same lock so the raw bytes and the decoded bitmap stay matched.
                artwork = image;
            }
            mainHandler.post(AirPlayService.this::updateMedia);
        }

        @Override
        public void onProgress(long start, long current, long end) {
            // RTP timestamps are 32-bit and wrap around.
            long position = ((current - start) & 0xFFFFFFFFL) * 1000L / 44100L;
            // Masking to 32 bits keeps the difference right across a wrap; ticks are 1/44100 s, so
            // times 1000 over 44100 gives ms. Example: start 4294923196, current 44100 gives 88200
            // ticks, 2000 ms.
            long duration = ((end - start) & 0xFFFFFFFFL) * 1000L / 44100L;
            trackProgress.setValue(new Pair<>(position, duration));
            mainHandler.post(AirPlayService.this::updateMedia);
        }

        @Override
        public void onStreams(boolean audio, boolean mirroring, int width, int height) {
            mirroringActive.setValue(mirroring);
            // Audio-only means an audio stream with no mirror; mirroring takes precedence.
            audioOnly.setValue(audio && !mirroring);
            videoResolution.setValue(mirroring ? width + "x" + height : "");
            // With an unknown size the aspect of the last mirror is kept rather than dividing by
            // zero.
            if (mirroring && width > 0 && height > 0) videoAspect.setValue((float) width / height);
        }

        @Override
        public void onPlay(String url, float startPosition) {
            // Cleared before starting so an AirPlay URL does not leave the DLNA flag set from an
            // earlier session.
            dlnaPlaybackActive = false;
            startUrlPlayback(url, startPosition, "AirPlay");
            if (shouldLaunchOnConnect()) launchMainActivity();
        }

        @Override
        public void onScrub(float seconds) {
            // Seconds to ms, truncating the fraction; for example 12.3456 s seeks to 12345 ms.
            seekVideoTo((long) (seconds * 1000.0));
        }

        @Override
        public void onRate(float rate) {
            // Any non-zero rate plays and 0 pauses; the rate's size is not used as a speed.
            setVideoPlaying(rate != 0f);
        }

        @Override
        public void onVideoStop() {
            if (_videoPlaybackActive.getValue()) stopVideoPlayback();
        }

        @Override
        public PlaybackInfo playbackInfo() {
            // null tells the engine that no video session is running.
            return _videoPlaybackActive.getValue() ? getAirPlayVideoPlayer().info() : null;
        }
    }
}
