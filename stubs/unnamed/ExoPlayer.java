package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Media3's ExoPlayer (not served), with its method names; it decodes and renders nothing.
 * prepare opens the URL (an HTTP GET through HttpURLConnection, or any URL Java opens, such as file:) on a
 * loader thread and reads, from an MP4, the duration (moov/mvhd timescale and duration) and the video size
 * (tkhd width and height); other streams have no duration and count as live. It buffers while opening, then
 * keeps the position from SystemClock.elapsedRealtime times the speed, with seeks and play/pause, and ends at
 * the duration; scrubbing mode holds the clock. A URL that cannot be opened (or answers HTTP 400 or more)
 * gives onPlayerError and the idle state. Its methods may be called on any thread; the listener is called on
 * the looper given to the constructor.
 */
public final class ExoPlayer {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;
    /** The duration of a stream that gives none (Media3's C.TIME_UNSET). */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public interface Listener {
        void onPlaybackStateChanged(int state);

        void onVideoSizeChanged(int width, int height);

        void onPlayerError(IOException error);
    }

    private final Handler handler;
    private final Runnable endCheck = this::checkEnded;
    private Listener listener;
    private String uri;
    private int generation;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean scrubbing;
    private boolean skipSilence;
    private Surface surface;
    private float speed = 1f;
    private long duration = TIME_UNSET;
    /** The position at baseTime (elapsedRealtime). */
    private long basePosition;
    private long baseTime;

    public ExoPlayer(Looper looper) {
        handler = new Handler(looper);
    }

    public synchronized void addListener(Listener l) {
        listener = l;
    }

    public synchronized void setMediaItem(String mediaUri) {
        generation++;
        uri = mediaUri;
        duration = TIME_UNSET;
        basePosition = 0;
        baseTime = SystemClock.elapsedRealtime();
        setState(STATE_IDLE);
    }

    public synchronized void prepare() {
        if (uri == null || state != STATE_IDLE) return;
        int loading = ++generation;
        String target = uri;
        setState(STATE_BUFFERING);
        Thread loader = new Thread(() -> load(target, loading), "media-loader");
        loader.setDaemon(true);
        loader.start();
    }

    public synchronized void play() {
        rebase();
        playWhenReady = true;
        scheduleEnd();
    }

    public synchronized void pause() {
        rebase();
        playWhenReady = false;
        scheduleEnd();
    }

    public synchronized void seekTo(long positionMs) {
        long to = Math.max(0, duration == TIME_UNSET ? positionMs : Math.min(positionMs, duration));
        basePosition = to;
        baseTime = SystemClock.elapsedRealtime();
        if (state == STATE_READY || state == STATE_ENDED) {
            setState(duration != TIME_UNSET && to >= duration ? STATE_ENDED : STATE_READY);
        }
        scheduleEnd();
    }

    public synchronized void setPlaybackSpeed(float playbackSpeed) {
        rebase();
        speed = playbackSpeed;
        scheduleEnd();
    }

    public synchronized void setSkipSilenceEnabled(boolean enabled) {
        skipSilence = enabled;
    }

    public synchronized void setScrubbingModeEnabled(boolean enabled) {
        rebase();
        scrubbing = enabled;
        scheduleEnd();
    }

    public synchronized void setVideoSurface(Surface s) {
        surface = s;
    }

    /** Clears the surface only if it is the one set. */
    public synchronized void clearVideoSurface(Surface s) {
        if (surface == s) surface = null;
    }

    /** Stops loading and playing; the position stays. */
    public synchronized void stop() {
        rebase();
        generation++;
        setState(STATE_IDLE);
        handler.removeCallbacks(endCheck);
    }

    public synchronized void release() {
        stop();
        listener = null;
    }

    public synchronized long getCurrentPosition() {
        long p = basePosition;
        if (advancing()) p += (long) ((SystemClock.elapsedRealtime() - baseTime) * speed);
        return duration == TIME_UNSET ? p : Math.min(p, duration);
    }

    public synchronized long getDuration() {
        return duration;
    }

    public synchronized int getPlaybackState() {
        return state;
    }

    public synchronized boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public synchronized float getPlaybackSpeed() {
        return speed;
    }

    public synchronized boolean isCurrentMediaItemLive() {
        return (state == STATE_READY || state == STATE_ENDED) && duration == TIME_UNSET;
    }

    private boolean advancing() {
        return playWhenReady && state == STATE_READY && !scrubbing;
    }

    /** Takes the clock's position as the new base, before something that changes how it runs. */
    private void rebase() {
        basePosition = getCurrentPosition();
        baseTime = SystemClock.elapsedRealtime();
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endCheck);
        if (advancing() && duration != TIME_UNSET) {
            handler.postDelayed(endCheck, Math.max(0, (long) Math.ceil((duration - basePosition) / speed)));
        }
    }

    private synchronized void checkEnded() {
        if (!advancing() || duration == TIME_UNSET) return;
        if (getCurrentPosition() < duration) {
            scheduleEnd();
            return;
        }
        basePosition = duration;
        baseTime = SystemClock.elapsedRealtime();
        setState(STATE_ENDED);
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        Listener l = listener;
        if (l != null) handler.post(() -> l.onPlaybackStateChanged(newState));
    }

    private void load(String target, int loading) {
        long[] probe = null;
        IOException error = null;
        try {
            probe = probe(target);
        } catch (IOException e) {
            error = e;
        }
        long[] found = probe;
        IOException failed = error;
        handler.post(() -> loaded(loading, found, failed));
    }

    private void loaded(int loading, long[] probe, IOException error) {
        Listener l;
        synchronized (this) {
            if (loading != generation) return;
            l = listener;
            if (error != null) {
                setState(STATE_IDLE);
            } else {
                duration = probe[0];
                baseTime = SystemClock.elapsedRealtime();
                setState(STATE_READY);
                scheduleEnd();
            }
        }
        if (l == null) return;
        if (error != null) l.onPlayerError(error);
        else if (probe[1] > 0 && probe[2] > 0) l.onVideoSizeChanged((int) probe[1], (int) probe[2]);
    }

    /** Opens the URL and reads {duration ms or TIME_UNSET, width, height} from its start. */
    private static long[] probe(String target) throws IOException {
        URLConnection c = new URL(target).openConnection();
        c.setConnectTimeout(10_000);
        c.setReadTimeout(10_000);
        try {
            if (c instanceof HttpURLConnection http && http.getResponseCode() >= 400) {
                throw new IOException("HTTP " + http.getResponseCode());
            }
            try (InputStream in = c.getInputStream()) {
                return mp4(new DataInputStream(new BufferedInputStream(in)));
            }
        } finally {
            if (c instanceof HttpURLConnection http) http.disconnect();
        }
    }

    /** Walks an MP4's top-level boxes to its moov; a stream that does not start with ftyp has no duration. */
    private static long[] mp4(DataInputStream in) throws IOException {
        long[] result = {TIME_UNSET, 0, 0};
        try {
            for (boolean first = true; ; first = false) {
                long size = in.readInt() & 0xffffffffL;
                String type = type(in);
                long header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                }
                if (first && !type.equals("ftyp")) return result;
                if (type.equals("moov")) {
                    byte[] moov = new byte[(int) (size - header)];
                    in.readFully(moov);
                    boxes(ByteBuffer.wrap(moov), 0, moov.length, result);
                    return result;
                }
                // Size 0 runs to the end of the stream: no moov follows.
                if (size < header) return result;
                for (long left = size - header; left > 0; ) {
                    long skipped = in.skip(left);
                    if (skipped <= 0) {
                        if (in.read() < 0) throw new EOFException();
                        skipped = 1;
                    }
                    left -= skipped;
                }
            }
        } catch (EOFException e) {
            return result;
        }
    }

    private static String type(DataInputStream in) throws IOException {
        byte[] t = new byte[4];
        in.readFully(t);
        return new String(t, StandardCharsets.US_ASCII);
    }

    /** mvhd gives the duration; the first trak whose tkhd has a width gives the size (16.16 fixed point). */
    private static void boxes(ByteBuffer b, int from, int to, long[] result) {
        for (int at = from; at + 8 <= to; ) {
            int size = b.getInt(at);
            if (size < 8 || size > to - at) return;
            String type = new String(b.array(), at + 4, 4, StandardCharsets.US_ASCII);
            int body = at + 8;
            if (type.equals("mvhd")) {
                boolean v1 = b.get(body) == 1;
                long scale = b.getInt(body + (v1 ? 20 : 12)) & 0xffffffffL;
                long d = v1 ? b.getLong(body + 24) : b.getInt(body + 16) & 0xffffffffL;
                if (scale > 0 && d != (v1 ? -1L : 0xffffffffL)) result[0] = d * 1000 / scale;
            } else if (type.equals("trak")) {
                boxes(b, body, at + size, result);
            } else if (type.equals("tkhd") && result[1] == 0) {
                result[1] = b.getInt(at + size - 8) >>> 16;
                result[2] = b.getInt(at + size - 4) >>> 16;
            }
            at += size;
        }
    }
}
