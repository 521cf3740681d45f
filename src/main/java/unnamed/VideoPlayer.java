package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import io.github.torlabex.airplay.service.AirPlayService;

import java.io.IOException;

/**
 * The player of the service's video sessions: one engine playing a sender's URL. Its methods may be called on
 * any thread; what it reports comes on handler's thread, where callers also post their seeks.
 */
public final class VideoPlayer {
    /** What the player reports, on handler's thread. */
    public interface Listener {
        void onChanged();

        void onVideoSize(int width, int height);

        void onError(IOException error);
    }

    public final Handler handler;
    private final ExoPlayer player;
    /** Where to start, 0..1 of the duration, once the duration is known. */
    private volatile float startPosition;

    public VideoPlayer(Looper looper, Listener listener) {
        handler = new Handler(looper);
        player = new ExoPlayer(looper);
        player.addListener(new ExoPlayer.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                long duration = player.getDuration();
                if (state == ExoPlayer.STATE_READY && startPosition > 0f && duration != ExoPlayer.TIME_UNSET) {
                    player.seekTo((long) (duration * (double) startPosition));
                    startPosition = 0f;
                }
                listener.onChanged();
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                listener.onVideoSize(width, height);
            }

            @Override
            public void onPlayerError(IOException error) {
                listener.onError(error);
            }
        });
    }

    /** Opens url and plays it from startPosition, 0..1 of its duration (ignored when it has none). */
    public void open(String url, float startPosition) {
        this.startPosition = startPosition;
        player.setMediaItem(url);
        player.prepare();
        player.play();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }

    public void setPlaying(boolean playing) {
        if (playing) player.play();
        else player.pause();
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void seekBy(long offsetMs) {
        player.seekTo(Math.max(0, player.getCurrentPosition() + offsetMs));
    }

    public void setSpeed(float speed) {
        player.setPlaybackSpeed(speed);
    }

    public void setSkipSilence(boolean enabled) {
        player.setSkipSilenceEnabled(enabled);
    }

    public void setScrubbing(boolean scrubbing) {
        player.setScrubbingModeEnabled(scrubbing);
    }

    public void setSurface(Surface surface) {
        player.setVideoSurface(surface);
    }

    public void clearSurface(Surface surface) {
        player.clearVideoSurface(surface);
    }

    /** Position and duration in ms (duration 0 when the stream gives none), speed, and state. */
    public AirPlayService.PlaybackInfo info() {
        long duration = player.getDuration();
        int state = player.getPlaybackState();
        return new AirPlayService.PlaybackInfo(player.getCurrentPosition(), duration == ExoPlayer.TIME_UNSET ? 0L : duration,
            player.getPlaybackSpeed(), state == ExoPlayer.STATE_BUFFERING, player.isCurrentMediaItemLive(),
            player.getPlayWhenReady() && state != ExoPlayer.STATE_ENDED);
    }
}
