/*
 * Passes frame callbacks on to a downstream sink and passes release and stop down a chain of
 * further links. Both targets are set through message a. Type 7 sets nextSink and type 8 sets
 * next. Type 10000 with a non-null message calls SphericalViewHook.e(), and every other type is
 * ignored.
 */
package unnamed;

import android.media.MediaFormat;

public final class VideoSinkChain implements ae3, r82 {
    public ae3 nextSink;
    public VideoSinkChain next;

    @Override // unnamed.r82
    public final void a(int messageType, Object message) {
        if (messageType != 7) {
            if (messageType != 8) {
                if (messageType != 10000 || message == null) {
                    return;
                }
                SphericalViewHook.e();
                return;
            }
            this.next = (VideoSinkChain) message;
            return;
        }
        this.nextSink = (ae3) message;
    }

    /**
     * Walks the next links recursively until one has no next.
     */
    public final void release() {
        VideoSinkChain videoSinkChain = this.next;
        if (videoSinkChain != null) {
            videoSinkChain.release();
        }
    }

    @Override // unnamed.ae3
    public final void c(long presentationTime, long renderTime, bs0 frameFormat, MediaFormat mediaFormat) {
        ae3 sink = this.nextSink;
        if (sink != null) {
            sink.c(presentationTime, renderTime, frameFormat, mediaFormat);
        }
    }

    /**
     * Walks the next links recursively, like release.
     */
    public final void stop() {
        VideoSinkChain videoSinkChain = this.next;
        if (videoSinkChain != null) {
            videoSinkChain.stop();
        }
    }
}
