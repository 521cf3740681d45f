package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * The GL video pipeline that TaskRunnable kind 13 runs: frames arrive on surfaceTexture and are
 * drawn to the current output surface. Written only so that TaskRunnable compiles; its GL setup
 * and drawing are not written yet.
 */
public final class VideoPipeline {
    public final Object lock = new Object();
    public final float[] transformMatrix = new float[16];
    public EglContext eglContext;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public Surface pendingSurface;
    public volatile boolean running;
    public boolean frameAvailable;
    public boolean surfaceUpdated;
    public boolean hasFrame;
    public int surfaceWidth;
    public int surfaceHeight;

    public void initEgl() {
        throw new UnsupportedOperationException("VideoPipeline GL setup is not written yet");
    }

    public void renderFrame() {
        throw new UnsupportedOperationException("VideoPipeline drawing is not written yet");
    }
}
