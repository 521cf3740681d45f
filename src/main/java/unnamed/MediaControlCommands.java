/*
 * Routes media-session transport commands to an AirPlayService, choosing a path by reading the
 * service's _videoPlaybackActive flag on each call. While video plays, commands act on the
 * service's video player, and seeks are posted to that player's handler. Otherwise play, pause,
 * next and previous go out as DACP control requests through the service's controller when one is
 * present. Skip forward, skip backward, seekTo and stop do nothing outside video playback, and
 * next and previous do nothing during it.
 */
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MediaControlCommands extends MediaControlBase {
    public final AirPlayService service;

    public MediaControlCommands(AirPlayService airPlayService) {
        this.service = airPlayService;
    }

    @Override
    public final void skipForward() {
        AirPlayService airPlayService = this.service;
        MutableStateFlow playbackActive = airPlayService._videoPlaybackActive;
        if (((Boolean) playbackActive.getValue()).booleanValue()) {
            VideoPlayer videoPlayer = airPlayService.getAirPlayVideoPlayer();
            // A relative seek of +10,000 ms, posted to the player's handler so it runs on that
            // handler's thread rather than the caller's.
            videoPlayer.handler.post(new SeekByTask(videoPlayer, 10_000L, (byte) 2));
        }
    }

    @Override
    public final void pause() {
        AirPlayService airPlayService = this.service;
        MutableStateFlow playbackActive = airPlayService._videoPlaybackActive;
        if (((Boolean) playbackActive.getValue()).booleanValue()) {
            airPlayService.getAirPlayVideoPlayer().setPlaying(false);
        } else {
            // The service's playing state is updated before the DACP request, even when no
            // controller exists to send it.
            airPlayService._setPlaying(false);
            DacpController dacpClient = airPlayService.getDacpController();
            if (dacpClient != null) {
                dacpClient.sendCommand("/ctrl-int/1/pause");
            }
        }
    }

    @Override
    public final void play() {
        AirPlayService airPlayService = this.service;
        MutableStateFlow playbackActive = airPlayService._videoPlaybackActive;
        if (((Boolean) playbackActive.getValue()).booleanValue()) {
            airPlayService.getAirPlayVideoPlayer().setPlaying(true);
        } else {
            // Same ordering as pause: local state first, then the optional DACP request.
            airPlayService._setPlaying(true);
            DacpController dacpClient = airPlayService.getDacpController();
            if (dacpClient != null) {
                dacpClient.sendCommand("/ctrl-int/1/play");
            }
        }
    }

    @Override
    public final void skipBackward() {
        AirPlayService airPlayService = this.service;
        MutableStateFlow playbackActive = airPlayService._videoPlaybackActive;
        if (((Boolean) playbackActive.getValue()).booleanValue()) {
            VideoPlayer videoPlayer = airPlayService.getAirPlayVideoPlayer();
            // Mirrors skipForward with a -10,000 ms offset.
            videoPlayer.handler.post(new SeekByTask(videoPlayer, -10_000L, (byte) 2));
        }
    }

    @Override
    public final void seekTo(long j) {
        AirPlayService airPlayService = this.service;
        MutableStateFlow playbackActive = airPlayService._videoPlaybackActive;
        if (((Boolean) playbackActive.getValue()).booleanValue()) {
            // Converts milliseconds to seconds for SeekToTask; e.g. 2500 becomes 2.5f.
            float f = ((float) j) / 1000.0f;
            VideoPlayer videoPlayer = airPlayService.getAirPlayVideoPlayer();
            videoPlayer.handler.post(new SeekToTask(videoPlayer, f, (byte) 1));
        }
    }

    @Override
    public final void skipToNext() {
        AirPlayService airPlayService = this.service;
        MutableStateFlow playbackActive = airPlayService._videoPlaybackActive;
        if (((Boolean) playbackActive.getValue()).booleanValue()) {
            // Track changes apply only to the audio path; a video session ignores them.
            return;
        }
        DacpController dacpClient = airPlayService.getDacpController();
        // When getDacpController returns null, the command is dropped without error.
        if (dacpClient != null) {
            dacpClient.sendCommand("/ctrl-int/1/nextitem");
        }
    }

    @Override
    public final void skipToPrevious() {
        AirPlayService airPlayService = this.service;
        MutableStateFlow playbackActive = airPlayService._videoPlaybackActive;
        if (((Boolean) playbackActive.getValue()).booleanValue()) {
            return;
        }
        DacpController dacpClient = airPlayService.getDacpController();
        if (dacpClient != null) {
            dacpClient.sendCommand("/ctrl-int/1/previtem");
        }
    }

    @Override
    public final void stop() {
        AirPlayService airPlayService = this.service;
        MutableStateFlow playbackActive = airPlayService._videoPlaybackActive;
        if (((Boolean) playbackActive.getValue()).booleanValue()) {
            airPlayService.stopVideoPlayback();
        }
    }
}
