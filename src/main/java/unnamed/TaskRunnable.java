/*
 * Runs one of fifteen unrelated tasks chosen by the id byte, casting target to the type that task
 * needs. The tasks are lifecycle pause and stop dispatch, cycling through capture items, merging
 * soft-keyboard requests, a multicast packet receive loop, finalising an export on a muxer's
 * looper, and a muxer timeout report. Id 13 runs an EGL render loop that draws SurfaceTexture
 * frames onto a window surface. The id must match the target's type, and several tasks block on a
 * lock, latch or socket, so they belong on a thread of their own.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.net.DatagramPacket;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Any value outside 0 to 13 goes to the default branch, which
     * treats target as an ErrorHolder.
     */
    public final byte id;
    /**
     * Each branch casts this to its expected type, so an id paired with the wrong target throws
     * ClassCastException.
     */
    public final Object target;

    public TaskRunnable(Object target, byte id) {
        this.id = id;
        this.target = target;
    }

    /**
     * Body of a VideoPipeline render thread. It sets up EGL, publishes an input Surface, and then
     * waits on the pipeline lock for a new frame or a pending output surface until running becomes
     * false. Everything it created is released after the loop ends.
     */
    private void runRenderLoop() {
        try {
            VideoPipeline videoPipeline = (VideoPipeline) this.target;
            try {
                videoPipeline.eglContext = new EglContext();
                videoPipeline.initEgl();
            } catch (Exception e3) {
                Log.e("VideoPipeline", "GL init failed", e3);
                // The context created before the failure is released here, as the teardown would.
                if (videoPipeline.eglContext != null) videoPipeline.eglContext.close();
                videoPipeline.eglContext = null;
                // Clearing running under the lock and notifying wakes any thread waiting on the
                // lock, so it sees that the pipeline never started.
                synchronized (videoPipeline.lock) {
                    videoPipeline.running = false;
                    videoPipeline.lock.notifyAll();
                }
                return;
            }
            // The matrix stays identity until the first drawn frame overwrites it through
            // getTransformMatrix.
            Matrix.setIdentityM(videoPipeline.transformMatrix, 0);
            synchronized (videoPipeline.lock) {
                // The Surface is created and published under the lock, and notifyAll wakes any
                // thread waiting for it.
                videoPipeline.surface = new Surface(videoPipeline.surfaceTexture);
                videoPipeline.lock.notifyAll();
            }
            while (true) {
                boolean surfaceChanged;
                Surface surface;
                boolean frameReady;
                synchronized (videoPipeline.lock) {
                    // The wait runs in a loop so a spurious wakeup goes back to waiting. The loop
                    // exits only when stopped, when a frame is available, or when a surface change
                    // is pending.
                    while (videoPipeline.running && !videoPipeline.frameAvailable && !videoPipeline.surfaceUpdated) {
                        videoPipeline.lock.wait();
                    }
                    // Both flags are read and cleared while the lock is held, but all GL work
                    // below runs after the lock is released.
                    if (videoPipeline.running && videoPipeline.surfaceUpdated) {
                        surface = videoPipeline.pendingSurface;
                        videoPipeline.surfaceUpdated = false;
                        surfaceChanged = true;
                    } else {
                        surfaceChanged = false;
                        surface = null;
                    }
                    if (videoPipeline.running && videoPipeline.frameAvailable) {
                        videoPipeline.frameAvailable = false;
                        frameReady = true;
                    } else {
                        frameReady = false;
                    }
                }
                // Stopping takes priority over any frame or surface change found in the same pass.
                if (!videoPipeline.running) {
                    break;
                }
                if (surfaceChanged) {
                    EglContext eglContext = videoPipeline.eglContext;
                    if (eglContext != null) {
                        // The pbuffer is made current first so the context stays bound while the
                        // old window surface is destroyed.
                        if (!videoPipeline.eglSurface.equals(EGL14.EGL_NO_SURFACE)) {
                            EGLSurface pbufferSurface = eglContext.pbufferSurface;
                            EGL14.eglMakeCurrent(eglContext.display, pbufferSurface, pbufferSurface, eglContext.context);
                            EGL14.eglDestroySurface(eglContext.display, videoPipeline.eglSurface);
                            videoPipeline.eglSurface = EGL14.EGL_NO_SURFACE;
                        }
                        // A null or invalid pending surface leaves eglSurface as EGL_NO_SURFACE,
                        // so later frames take the pbuffer path below.
                        if (surface != null && surface.isValid()) {
                            EGLSurface eglCreateWindowSurface = EGL14.eglCreateWindowSurface(eglContext.display, eglContext.config, surface, new int[]{EGL14.EGL_NONE}, 0);
                            videoPipeline.eglSurface = eglCreateWindowSurface;
                            if (eglCreateWindowSurface.equals(EGL14.EGL_NO_SURFACE)) {
                                Log.w("VideoPipeline", "eglCreateWindowSurface failed: " + EGL14.eglGetError());
                            } else {
                                EGLSurface windowSurface = videoPipeline.eglSurface;
                                EGL14.eglMakeCurrent(eglContext.display, windowSurface, windowSurface, eglContext.context);
                                int[] iArr = new int[1];
                                // Both queries reuse the one-element array, filling surfaceWidth
                                // first and then surfaceHeight.
                                EGL14.eglQuerySurface(eglContext.display, videoPipeline.eglSurface, 12375, iArr, 0);
                                videoPipeline.surfaceWidth = iArr[0];
                                EGL14.eglQuerySurface(eglContext.display, videoPipeline.eglSurface, 12374, iArr, 0);
                                videoPipeline.surfaceHeight = iArr[0];
                                // The last latched frame is redrawn at once, so a new surface
                                // shows content before the next frame arrives.
                                if (videoPipeline.hasFrame) {
                                    videoPipeline.renderFrame();
                                }
                            }
                        }
                    }
                }
                if (frameReady) {
                    SurfaceTexture surfaceTexture = videoPipeline.surfaceTexture;
                    // The frame flag was already cleared under the lock, so without a texture or
                    // context this frame is simply dropped.
                    if (surfaceTexture == null) {
                        continue;
                    }
                    EglContext eglContext = videoPipeline.eglContext;
                    if (eglContext == null) {
                        continue;
                    }
                    if (videoPipeline.eglSurface.equals(EGL14.EGL_NO_SURFACE)) {
                        // No window surface yet: consume the frame on the pbuffer surface without drawing
                        EGLSurface pbufferSurface = eglContext.pbufferSurface;
                        EGL14.eglMakeCurrent(eglContext.display, pbufferSurface, pbufferSurface, eglContext.context);
                        // The frame is latched into the texture and hasFrame is set, so a surface
                        // that appears later can redraw it.
                        surfaceTexture.updateTexImage();
                        videoPipeline.hasFrame = true;
                        continue;
                    }
                    EGLSurface windowSurface = videoPipeline.eglSurface;
                    EGL14.eglMakeCurrent(eglContext.display, windowSurface, windowSurface, eglContext.context);
                    surfaceTexture.updateTexImage();
                    // Each new frame's transform replaces the matrix before renderFrame draws it.
                    surfaceTexture.getTransformMatrix(videoPipeline.transformMatrix);
                    videoPipeline.hasFrame = true;
                    videoPipeline.renderFrame();
                }
            }
            // Teardown releases the texture, the Surface, any window surface and the context in
            // that order, resetting each field afterwards.
            SurfaceTexture surfaceTexture2 = videoPipeline.surfaceTexture;
            if (surfaceTexture2 != null) {
                surfaceTexture2.release();
            }
            videoPipeline.surfaceTexture = null;
            Surface surface2 = videoPipeline.surface;
            if (surface2 != null) {
                surface2.release();
            }
            videoPipeline.surface = null;
            EglContext eglContext2 = videoPipeline.eglContext;
            if (eglContext2 != null) {
                if (!videoPipeline.eglSurface.equals(EGL14.EGL_NO_SURFACE)) {
                    EGL14.eglDestroySurface(eglContext2.display, videoPipeline.eglSurface);
                }
                eglContext2.close();
            }
            videoPipeline.eglContext = null;
            videoPipeline.eglSurface = EGL14.EGL_NO_SURFACE;
        } catch (Throwable th) {
            // Checked exceptions such as InterruptedException from wait are rethrown as they are,
            // without wrapping.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void run() {
        switch (this.id) {
            case (byte) 0:
                TaskHolder taskHolder = (TaskHolder) this.target;
                taskHolder.activeCount = taskHolder.activeCount - 1;
                return;
            case (byte) 1:
                // ON_PAUSE is sent only when no resume is outstanding. ON_STOP is sent only when
                // no start is outstanding and the owner has been paused, so this branch never
                // dispatches a stop before a pause.
                LifecycleOwnerState lifecycleOwnerState = (LifecycleOwnerState) this.target;
                LifecycleRegistry lifecycleRegistry = lifecycleOwnerState.registry;
                if (lifecycleOwnerState.resumeCount == 0) {
                    lifecycleOwnerState.paused = true;
                    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleOwnerState.startCount == 0 && lifecycleOwnerState.paused) {
                    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    lifecycleOwnerState.stopped = true;
                    return;
                }
                return;
            case (byte) 2:
                ViewModelPresenter.update((ViewModelPresenter) this.target);
                return;
            case (byte) 3:
                CaptureSession captureSession = (CaptureSession) this.target;
                // Delivers a 16 by 16 ARGB bitmap filled with -16777216, which is opaque black
                // (0xFF000000).
                Bitmap createBitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
                createBitmap.eraseColor(-16777216);
                captureSession.deliverBitmap(createBitmap);
                return;
            case (byte) 4:
                ((Renderer) this.target).drawFrame();
                return;
            case (byte) 5:
                // Unless the capture was cancelled, this finishes the current item, adds its frame
                // time to the elapsed total, cancels its job, and starts a job for the next item.
                RetryTask retryTask = (RetryTask) this.target;
                try {
                    if (!retryTask.capture.cancelled) {
                        retryTask.capture.prepare();
                        retryTask.elapsed += retryTask.capture.frameTime;
                        retryTask.capture.job.cancel();
                        CaptureSession captureSession2 = retryTask.capture;
                        captureSession2.ready = false;
                        // Example with 3 items: index 2 becomes 3, which equals size, so playback
                        // returns to item 0 and loops goes up by one.
                        int itemIndex = captureSession2.itemIndex + 1;
                        captureSession2.itemIndex = itemIndex;
                        ItemList items = captureSession2.items;
                        int nextIndex = 0;
                        // Wrap around to the first item and count a completed loop
                        if (itemIndex == items.size) {
                            captureSession2.itemIndex = 0;
                            captureSession2.loops++;
                        } else {
                            nextIndex = itemIndex;
                        }
                        MediaItem mediaItem = (MediaItem) items.get(nextIndex);
                        CaptureSession captureSession3 = retryTask.capture;
                        TrackFactory trackFactory = captureSession3.trackFactory;
                        // The new job is bound to the looper of the thread running this task.
                        Looper myLooper = Looper.myLooper();
                        CaptureSession captureSession4 = retryTask.capture;
                        captureSession3.job = trackFactory.createJob(mediaItem, myLooper, captureSession4, captureSession4.callbacks);
                        retryTask.capture.job.start();
                    }
                } catch (RuntimeException e) {
                    // Any RuntimeException from these steps goes to fail with code 1000 instead of
                    // propagating.
                    retryTask.capture.fail(MediaError.fromException(e, 1000));
                }
                return;
            case (byte) 6:
                PendingCallback pendingCallback = (PendingCallback) this.target;
                ((CallbackHost) pendingCallback.host).dispatcher.dispatch(pendingCallback.value);
                return;
            case (byte) 7:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case (byte) 8:
                SoftInputRequest softInputRequest = (SoftInputRequest) this.target;
                SoftInputBinding softInputBinding = softInputRequest.binding;
                softInputRequest.pendingRequest = null;
                RequestQueue requestQueue = softInputRequest.requests;
                View view2 = softInputRequest.view;
                // If another view that is a text editor holds focus, the queued requests are
                // discarded without being applied.
                if (!view2.isFocused()) {
                    View focusedView = view2.getRootView().findFocus();
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        requestQueue.clear();
                        return;
                    }
                }
                Object[] objArr = requestQueue.items;
                int count = requestQueue.size;
                Boolean startInput = null;
                Boolean showKeyboard = null;
                // Replays the queued actions in order and keeps only their net effect. Ordinal 0
                // sets both flags true, ordinal 1 sets both false, and ordinals 2 and 3 change
                // only showKeyboard, and only while input has not been stopped. For example,
                // ordinal 1 followed by ShowKeyboard leaves startInput false and showKeyboard
                // false.
                for (int index = 0; index < count; index++) {
                    SoftInputAction action = (SoftInputAction) objArr[index];
                    int ordinal = action.ordinal();
                    if (ordinal == 0) {
                        startInput = Boolean.TRUE;
                        showKeyboard = startInput;
                    } else if (ordinal == 1) {
                        startInput = Boolean.FALSE;
                        showKeyboard = startInput;
                    } else if (ordinal == 2 || ordinal == 3) {
                        if (!Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                            showKeyboard = action == SoftInputAction.ShowKeyboard;
                        }
                    } else {
                        // For any other ordinal the task returns at once, leaving the queue
                        // uncleared and input untouched.
                        Assertions.unreachable();
                        return;
                    }
                }
                requestQueue.clear();
                // When input is being started, the restart happens before the keyboard is shown or
                // hidden.
                if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((Lazy) softInputBinding.inputMethodManager).getValue()).restartInput((View) softInputBinding.view);
                }
                if (showKeyboard != null) {
                    if (showKeyboard.booleanValue()) {
                        ((InputController) ((InputController) softInputBinding.holder).controller).showKeyboard();
                    } else {
                        ((InputController) ((InputController) softInputBinding.holder).controller).hideKeyboard();
                    }
                }
                // A final startInput of FALSE forces showKeyboard to FALSE, so the keyboard has
                // already been hidden when input is restarted here.
                if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) softInputBinding.inputMethodManager).getValue()).restartInput((View) softInputBinding.view);
                    return;
                }
                return;
            case (byte) 9:
                ((HandlerThread) this.target).quitSafely();
                return;
            case (byte) 10:
                // Loops until the latch reaches zero. It refreshes the interface at most once
                // every 2000 ms, waits up to 2000 ms when no interface is active, and otherwise
                // receives and handles one packet per pass.
                UsbMdnsAdvertiser usbMdnsAdvertiser = (UsbMdnsAdvertiser) this.target;
                Handler handler = usbMdnsAdvertiser.handler;
                CountDownLatch countDownLatch = usbMdnsAdvertiser.readyLatch;
                // One 9000-byte buffer is reused for every packet, and a longer datagram is
                // truncated to fit.
                byte[] bArr = new byte[9000];
                // The next refresh time starts at zero, so the first pass refreshes immediately.
                long j = 0;
                try {
                    while (countDownLatch.getCount() > 0) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (elapsedRealtime >= j) {
                            // Example: a pass at 5000 ms refreshes and sets the next refresh for
                            // 7000 ms.
                            j = elapsedRealtime + 2000;
                            usbMdnsAdvertiser.refreshInterface(elapsedRealtime);
                        }
                        ImageConfigBuilder socketHolder = usbMdnsAdvertiser.activeInterface;
                        if (socketHolder == null) {
                            // Waiting on the latch ends early if the latch is counted down, rather
                            // than always waiting the full 2000 ms.
                            countDownLatch.await(2000, TimeUnit.MILLISECONDS);
                            continue;
                        }
                        usbMdnsAdvertiser.advanceState(socketHolder, elapsedRealtime);
                        DatagramPacket datagramPacket = new DatagramPacket(bArr, 9000);
                        try {
                            ((MulticastSocket) socketHolder.socket).receive(datagramPacket);
                        } catch (SocketTimeoutException unused) {
                            continue;
                        }
                        // A packet that arrives after the latch has reached zero is ignored.
                        if (countDownLatch.getCount() > 0) {
                            usbMdnsAdvertiser.onPacket(socketHolder, datagramPacket);
                        }
                    }
                } catch (Exception e2) {
                    Log.w("UsbMdnsAdvertiser", "USB mDNS loop failed", e2);
                } finally {
                    // On every exit path, normal or exceptional, an active socket is closed and a
                    // follow-up task is posted to the handler.
                    ImageConfigBuilder closingSocket = usbMdnsAdvertiser.activeInterface;
                    if (closingSocket != null) {
                        usbMdnsAdvertiser.closeSocket(closingSocket);
                        handler.post(new PostedTask(usbMdnsAdvertiser, null, (byte) 10));
                    }
                }
                return;
            case (byte) 11:
                // On the muxer's looper, this finishes the current job, records its final status
                // on the export result while the muxer is active, and releases the muxer. It then
                // releases the task's resources and deletes the cached download file.
                TransformerTask transformerTask = (TransformerTask) this.target;
                Muxer muxer = transformerTask.muxer;
                if (muxer != null) {
                    Looper looper = muxer.looper;
                    // Muxer state may only be touched on its looper; on any other thread this
                    // throws IllegalStateException and changes nothing.
                    if (Looper.myLooper() == looper) {
                        TransformerJob transformerJob = muxer.transformerJob;
                        if (transformerJob != null) {
                            // The status stays -1 unless the job reports progress state 2, in
                            // which case the reported progress value is used.
                            int status = -1;
                            try {
                                transformerJob.execute();
                            } catch (Throwable th) {
                                ProgressHolder progressHolder = new ProgressHolder();
                                if (Looper.myLooper() == looper) {
                                    int progressState = 0;
                                    TransformerJob currentJob = muxer.transformerJob;
                                    if (currentJob != null) {
                                        progressState = currentJob.getProgressState(progressHolder);
                                    }
                                    if (muxer.isActive()) {
                                        if (progressState == 2) {
                                            status = progressHolder.progress;
                                        }
                                        if (muxer.exportResult == null) {
                                            muxer.createResult();
                                        }
                                        ExportResult exportResult = muxer.exportResult;
                                        exportResult.setStatus(status);
                                    }
                                    muxer.transformerJob = null;
                                    muxer.release();
                                    throw th;
                                }
                                // Reached only when the failure handler runs off the muxer's
                                // looper.
                                ThrowHelpers.error("Transformer is accessed on the wrong thread.");
                                return;
                            }
                            ProgressHolder progressHolder = new ProgressHolder();
                            if (Looper.myLooper() != looper) {
                                ThrowHelpers.error("Transformer is accessed on the wrong thread.");
                                return;
                            }
                            int progressState = 0;
                            TransformerJob currentJob = muxer.transformerJob;
                            if (currentJob != null) {
                                progressState = currentJob.getProgressState(progressHolder);
                            }
                            if (muxer.isActive()) {
                                if (progressState == 2) {
                                    status = progressHolder.progress;
                                }
                                if (muxer.exportResult == null) {
                                    muxer.createResult();
                                }
                                ExportResult exportResult = muxer.exportResult;
                                exportResult.setStatus(status);
                            }
                            muxer.transformerJob = null;
                            muxer.release();
                        } else {
                            muxer.release();
                        }
                        transformerTask.releaseResources();
                        // delete returns false when the file does not exist, and that result is
                        // ignored.
                        new File(transformerTask.context.getCacheDir(), "video_download.mp4").delete();
                    } else {
                        ThrowHelpers.error("Transformer is accessed on the wrong thread.");
                    }
                }
                return;
            case (byte) 12:
                VsyncCallback vsyncCallback = (VsyncCallback) this.target;
                // Posts this same callback object back to its own frame host.
                vsyncCallback.frameHost.postVsyncCallback(vsyncCallback);
                return;
            case (byte) 13:
                runRenderLoop();
                return;
            default:
                // Reports that no output sample was written within the muxer's timeout, as a
                // MediaError with code 7002. The error goes to the job's listener when a job
                // exists, and otherwise to the sink together with a newly created format.
                Muxer muxer2 = (Muxer) ((ErrorHolder) this.target).value;
                long timeout = muxer2.timeout;
                LinkedHashMap categories = Trace.categories;
                synchronized (Trace.class) {
                }
                // The timeout appears in the message, so 10000 produces "...in the last 10000
                // milliseconds."
                String message = "Abort: no output sample written in the last " + timeout
                        + " milliseconds. DebugTrace: \"Tracing disabled\"";
                MediaError mediaError = new MediaError("Muxer error", new IllegalStateException(message), 7002, 0);
                TransformerJob transformerJob2 = muxer2.transformerJob;
                if (transformerJob2 != null) {
                    ErrorListener errorListener = transformerJob2.listener;
                    errorListener.onError(mediaError);
                    return;
                }
                muxer2.sink.reportError(new MuxerFormat().create(), mediaError);
                return;
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable is thrown as it is and nothing is ever
        // returned. The RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
