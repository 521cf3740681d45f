/*
 * Answers UPnP transport, rendering control and connection manager SOAP actions by driving
 * AirPlayService's video player and the music stream's volume. handle reads the playback state
 * once per request and decides whether the current video is DLNA's own. It then either fills the
 * out-argument map or posts player changes to the main looper. The URI set by SetAVTransportURI is
 * kept between requests, and Play needs it.
 */
package io.github.torlabex.airplay.service;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.ActionHandler;
import unnamed.ServiceCatalog;
import unnamed.SoapFault;
import unnamed.SoapRequest;
import unnamed.SwitchTask;

/**
 * The DLNA renderer's actions over the service: the transport plays through the service's video player (SwitchTask kind 0),
 * rendering control is the music stream's volume. Called on the renderer's threads; changes run on the main thread.
 */
final class DlnaHandler implements ActionHandler {
    private final AirPlayService service;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Volatile because requests on different renderer threads write and read it.
     */
    private volatile String uri;

    DlnaHandler(AirPlayService service) {
        this.service = service;
    }

    @Override
    public Map<String, String> handle(String name, SoapRequest request) throws SoapFault {
        Map<String, String> in = request.arguments;
        Map<String, String> out = new HashMap<>();
        AirPlayService.PlaybackInfo info = service.getVideoPlaybackInfo().getValue();
        // Captured once per request, so posted lambdas act on the state at request time. When it
        // is false, Pause, Stop and Seek do nothing and the position info reports zeros.
        boolean ours = service.dlnaPlaybackActive && service.getVideoPlaybackActive().getValue();
        AudioManager audio = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
        // At least 1, so GetVolume cannot divide by zero.
        int max = Math.max(1, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        switch (request.action) {
            case "SetAVTransportURI":
                uri = in.get("CurrentURI");
                break;
            case "Play":
                // Copied so the posted lambda plays the URI current now, even if a later
                // SetAVTransportURI replaces it first.
                String url = uri;
                if (url == null) throw new SoapFault("No media", 701);
                main.post(() -> {
                    // Resumes when DLNA already plays this URI; otherwise SwitchTask starts it.
                    if (ours && url.equals(service.getVideoLocation().getValue())) {
                        service.setVideoPlaying(true);
                    } else {
                        new SwitchTask(service, url, (byte) 0).invoke();
                    }
                });
                break;
            case "Pause":
                if (ours) main.post(() -> service.setVideoPlaying(false));
                break;
            case "Stop":
                if (ours) main.post(service::stopVideoPlayback);
                break;
            case "Seek":
                long target = parseTime(in.get("Target"));
                // A target with the wrong field count or bad numbers comes back as -1 from
                // parseTime and faults with 711 before anything is posted.
                if (target < 0) throw new SoapFault("Illegal seek target", 711);
                if (ours) main.post(() -> service.seekVideoTo(target));
                break;
            case "GetTransportInfo":
                // Not ours: NO_MEDIA_PRESENT until a URI is set, then STOPPED. Ours: buffering
                // outranks playing.
                out.put("CurrentTransportState", !ours ? (uri == null ? "NO_MEDIA_PRESENT" : "STOPPED")
                        : info.buffering ? "TRANSITIONING" : info.playing ? "PLAYING" : "PAUSED_PLAYBACK");
                out.put("CurrentTransportStatus", "OK");
                out.put("CurrentSpeed", "1");
                break;
            case "GetPositionInfo":
                out.put("Track", uri == null ? "0" : "1");
                out.put("TrackDuration", time(ours ? info.duration : 0));
                out.put("TrackMetaData", "");
                out.put("TrackURI", uri == null ? "" : uri);
                out.put("RelTime", time(ours ? info.position : 0));
                out.put("AbsTime", time(ours ? info.position : 0));
                out.put("RelCount", "2147483647");
                out.put("AbsCount", "2147483647");
                break;
            case "GetVolume":
                // Integer division onto 0..100: level 7 of max 15 gives 700 / 15 = 46.
                out.put("CurrentVolume", String.valueOf(audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max));
                break;
            case "SetVolume":
                int volume = Integer.parseInt(in.get("DesiredVolume"));
                // Clamps to 0..100 and rounds onto the stream's range: 46 with max 15 gives
                // round(6.9) = 7, so a value from GetVolume sets back the same level.
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(Math.max(0, Math.min(100, volume)) * max / 100f), 0);
                break;
            case "GetMute":
                out.put("CurrentMute", audio.isStreamMute(AudioManager.STREAM_MUSIC) ? "1" : "0");
                break;
            case "SetMute":
                // Only "1" or "true" in any case mutes; any other value, or none, unmutes.
                boolean mute = "1".equals(in.get("DesiredMute")) || "true".equalsIgnoreCase(in.get("DesiredMute"));
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, mute ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
                break;
            case "GetProtocolInfo":
                out.put("Source", "");
                out.put("Sink", ServiceCatalog.SINK_PROTOCOL_INFO);
                break;
            case "GetCurrentConnectionIDs":
                out.put("ConnectionIDs", "0");
                break;
            case "GetCurrentConnectionInfo":
                out.put("RcsID", "0");
                out.put("AVTransportID", "0");
                out.put("ProtocolInfo", "");
                out.put("PeerConnectionManager", "");
                out.put("PeerConnectionID", "-1");
                out.put("Direction", "Input");
                out.put("Status", "OK");
                break;
            default:
                throw new SoapFault("Invalid Action", 401);
        }
        return out;
    }

    @Override
    public void stop() {
        // The flag is read on the main thread when the task runs, not when stop is called.
        main.post(() -> {
            if (service.dlnaPlaybackActive) service.stopVideoPlayback();
        });
    }

    /** H:MM:SS from milliseconds. */
    static String time(long ms) {
        // Negatives clamp to zero and the milliseconds are dropped: 3723500 gives 3723 s, or
        // 1:02:03. Hours are not limited to 24.
        long s = Math.max(0, ms) / 1000;
        return String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** Milliseconds from H:MM:SS(.fff), or -1. */
    static long parseTime(String text) {
        String[] parts = text == null ? new String[0] : text.trim().split(":");
        // Null gives no parts; any other field count, such as MM:SS, returns -1.
        if (parts.length != 3) return -1;
        try {
            // Hours and minutes must be whole numbers, while seconds may be fractional: 0:01:30.5
            // gives (60 + 30.5) * 1000 = 90500.
            return Math.round((Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + Double.parseDouble(parts[2])) * 1000);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
