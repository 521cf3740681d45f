package unnamed;

import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/**
 * VideoPipeline's EGL display, config, context and pbuffer surface. Written only so that
 * TaskRunnable compiles; nothing creates them yet.
 */
public final class EglContext implements AutoCloseable {
    public EGLDisplay display;
    public EGLConfig config;
    public EGLContext context;
    public EGLSurface pbufferSurface;

    @Override
    public void close() {
    }
}
