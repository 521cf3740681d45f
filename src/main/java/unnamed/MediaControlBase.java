/*
 * Adapts MediaSession.Callback to eight abstract methods. Each platform callback, such as onPlay
 * or onSeekTo, just calls the matching method, so a subclass handles transport commands without
 * overriding the framework's names.
 */
package unnamed;

import android.media.session.MediaSession;

/** A media session's callback, its transport commands under shorter names. */
public abstract class MediaControlBase extends MediaSession.Callback {
    public abstract void play();

    public abstract void pause();

    public abstract void skipToNext();

    public abstract void skipToPrevious();

    /** Fast-forward. */
    public abstract void skipForward();

    /** Rewind. */
    public abstract void skipBackward();

    public abstract void seekTo(long ms);

    public abstract void stop();

    @Override
    public void onPlay() {
        play();
    }

    @Override
    public void onPause() {
        pause();
    }

    @Override
    public void onSkipToNext() {
        skipToNext();
    }

    @Override
    public void onSkipToPrevious() {
        skipToPrevious();
    }

    @Override
    public void onFastForward() {
        skipForward();
    }

    @Override
    public void onRewind() {
        skipBackward();
    }

    /**
     * The position arrives from the session and is passed through unchanged to seekTo.
     */
    @Override
    public void onSeekTo(long pos) {
        seekTo(pos);
    }

    @Override
    public void onStop() {
        stop();
    }
}
