/*
 * Runs one of eleven unrelated background jobs chosen by kind, reading its three operands from
 * first, second and third, whose types depend on kind. The jobs cover service event dispatch,
 * starting an action mode, releasing an audio track, sending a DACP HTTP command, the DLNA accept
 * loop, answering DLNA searches, loading an emoji font, forwarding a bitmap, rebuilding a play
 * queue, dispatching an emitter and reporting a media error. The getClass calls on operands act as
 * null checks that throw NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;
import android.view.ActionMode;

import io.github.torlabex.airplay.service.AirPlayService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the case in run; values 0 to 9 have their own branches and every other value falls
     * to default.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable2(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AirPlayService.dispatch((AirPlayService) this.first, (ServiceEvent) this.second, (EventHandler) this.third);
                return;
            case 1:
                ActionModeHost host = (ActionModeHost) this.first;
                ActionSpec spec = (ActionSpec) this.second;
                ActionSession session = (ActionSession) this.third;
                ActionMode startActionMode = host.view.startActionMode(new ActionModeCallback(spec), 1);
                Intrinsics.areEqual(host.actionMode, startActionMode);
                // When no action mode could be started, the session is closed so it is not left
                // open.
                if (startActionMode == null) {
                    session.close();
                    return;
                }
                return;
            case 2:
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                TrackListener listener = (TrackListener) this.third;
                try {
                    // The return here still runs the finally block, which runs on both success and
                    // failure.
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // Posts the listener callback only while the handler's looper thread is alive,
                    // so nothing is posted to a dead thread.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new Poster(listener, (byte) 9));
                    }
                    // The shared count of active tracks is decremented under the lock; the release
                    // executor is shut down and cleared when the count reaches zero. For example,
                    // with two tracks releasing, the first takes it from 2 to 1 and only the
                    // second shuts the executor down.
                    synchronized (AudioSession.lock) {
                        int i = AudioSession.activeCount - 1;
                        AudioSession.activeCount = i;
                        if (i == 0) {
                            ExecutorService executorService = AudioSession.releaseExecutor;
                            executorService.getClass();
                            executorService.shutdown();
                            AudioSession.releaseExecutor = null;
                        }
                    }
                }
            case 3:
                DacpController dacpController = (DacpController) this.first;
                String str = (String) this.second;
                Completion completion = (PendingCompletion) this.third;
                try {
                    // The request path in str is appended directly to host and port, so it must
                    // begin with a slash.
                    String str2 = "http://" + dacpController.host + ":" + dacpController.port + str;
                    URLConnection openConnection = new URL(str2).openConnection();
                    openConnection.getClass();
                    HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                    httpURLConnection.setRequestMethod("GET");
                    // The controller's Active-Remote value is sent as a header, and both the
                    // connect and read timeouts are two seconds.
                    httpURLConnection.setRequestProperty("Active-Remote", dacpController.activeRemote);
                    httpURLConnection.setRequestProperty("Host", dacpController.host + ":" + dacpController.port);
                    httpURLConnection.setConnectTimeout(2000);
                    httpURLConnection.setReadTimeout(2000);
                    int responseCode = httpURLConnection.getResponseCode();
                    // The body is read fully and thrown away; a failure while reading it is
                    // ignored, so only the status code decides the result.
                    try {
                        InputStream inputStream = httpURLConnection.getInputStream();
                        inputStream.getClass();
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
                        Utils.copyStream(inputStream, byteArrayOutputStream);
                        byteArrayOutputStream.toByteArray().getClass();
                    } catch (Exception ignored) {
                    }
                    httpURLConnection.disconnect();
                    // Only 2xx succeeds: 204 completes with Unit, while 404 fails with
                    // IOException("HTTP 404").
                    if (200 <= responseCode && responseCode < 300) {
                        completion.complete(Unit.INSTANCE);
                        return;
                    } else {
                        Log.w("DacpController", "DACP " + str + " -> HTTP " + responseCode);
                        completion.fail(new IOException("HTTP " + responseCode));
                        return;
                    }
                } catch (Exception e) {
                    Log.w("DacpController", "DACP send failed: ".concat(str), e);
                    completion.fail(e);
                    return;
                }
            case 4:
                DlnaRenderer dlnaRenderer = (DlnaRenderer) this.first;
                ServerSocket serverSocket = (ServerSocket) this.second;
                LanInterface lanInterface = (LanInterface) this.third;
                dlnaRenderer.getClass();
                try {
                    // Keeps accepting connections while the renderer is running, one socket per
                    // pass.
                    while (dlnaRenderer.running) {
                        Socket accept = serverSocket.accept();
                        InetAddress inetAddress = accept.getInetAddress();
                        inetAddress.getClass();
                        // Peers that the LAN interface does not accept are closed immediately,
                        // with no read timeout set and no tracking.
                        if (lanInterface.accepts(inetAddress)) {
                            accept.setSoTimeout(3000);
                            // The socket is recorded before hand-off, and a rejected hand-off
                            // removes and closes it again, so openSockets only keeps sockets that
                            // reached a worker.
                            dlnaRenderer.openSockets.add(accept);
                            try {
                                dlnaRenderer.workers.execute(new DispatchTask(dlnaRenderer, accept, (byte) 15));
                            } catch (RejectedExecutionException rejected) {
                                dlnaRenderer.openSockets.remove(accept);
                                accept.close();
                            }
                        } else {
                            accept.close();
                        }
                    }
                    return;
                } catch (Exception e2) {
                    if (dlnaRenderer.running) {
                        dlnaRenderer.logger.warn("DLNA listener stopped: " + e2.getMessage());
                        dlnaRenderer.close();
                        return;
                    }
                    return;
                }
            case 5:
                DlnaRenderer dlnaRenderer2 = (DlnaRenderer) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                InetSocketAddress inetSocketAddress = (InetSocketAddress) this.third;
                try {
                    // Nothing is sent when the renderer has stopped; otherwise each target string
                    // gets one search response to the same address, in list order.
                    if (dlnaRenderer2.running) {
                        int size = arrayList.size();
                        int i = 0;
                        while (i < size) {
                            Object target = arrayList.get(i);
                            i++;
                            dlnaRenderer2.sendSearchResponse((String) target, inetSocketAddress);
                        }
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                } finally {
                    // Runs on every path, so the pending-search count drops by exactly one per
                    // task, even if a send throws.
                    dlnaRenderer2.pendingSearches.decrementAndGet();
                }
            case 6:
                EmojiCompatConfig emojiCompatConfig = (EmojiCompatConfig) this.first;
                EmojiCallback emojiCallback = (EmojiCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // Any Throwable, including a missing provider, ends in emojiCallback.fail and an
                // executor shutdown, so the executor is not left running.
                try {
                    FontProvider provider = NodeInvalidator.loadProvider(emojiCompatConfig.source);
                    if (provider != null) {
                        EmojiFontHolder emojiFontHolder = (EmojiFontHolder) provider.loader;
                        synchronized (emojiFontHolder.lock) {
                            // The executor is handed to the font holder under its lock before load
                            // starts.
                            emojiFontHolder.executor = threadPoolExecutor;
                        }
                        provider.loader.load(new LoadCallback(emojiCallback, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    emojiCallback.fail(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 7:
                InputController inputController = (InputController) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                Query query = (Query) this.third;
                ((BitmapHandler) inputController.delegate).accept(bitmap, query);
                return;
            case 8:
                Publisher publisher = (Publisher) this.first;
                BatchBuilder batchBuilder = (BatchBuilder) this.second;
                QueueEntry selected = (QueueEntry) this.third;
                Collector collector = publisher.collector;
                // The batch is built once, and the tracker's queue becomes a FrozenList of it.
                ItemList items = batchBuilder.build();
                QueueTracker tracker = collector.tracker;
                Source source = collector.source;
                source.getClass();
                tracker.queue = FrozenList.of(items);
                // An empty batch leaves head and selected as they were; otherwise head becomes the
                // first item and selected the given entry.
                if (!items.isEmpty()) {
                    tracker.head = (QueueEntry) items.get(0);
                    selected.getClass();
                    tracker.selected = selected;
                }
                // The current entry is only computed when none is set, from the new queue, head
                // and slot; an existing current entry is kept.
                if ((QueueEntry) tracker.current == null) {
                    tracker.current = QueueTracker.findCurrent(source, (FrozenList) tracker.queue, (QueueEntry) tracker.head, (Slot) tracker.slot);
                }
                tracker.refresh(source.state());
                return;
            case 9:
                Consumer consumer = (Consumer) this.first;
                Dispatcher dispatcher = (Dispatcher) this.second;
                Receiver receiver = (Receiver) this.third;
                // requireNonNull throws before dispatch when the consumer has no target, so no
                // Emitter is built.
                dispatcher.dispatch(new Emitter(receiver, Objects.requireNonNull(consumer.target)));
                return;
            // Every kind not matched above, including 10, ends up in this branch and reports a
            // media error.
            default:
                ErrorListener errorListener = (ErrorListener) this.first;
                BatchBuilder batchBuilder2 = (BatchBuilder) this.second;
                MediaError mediaError = (MediaError) this.third;
                Locator locator = errorListener.locator;
                ItemList items2 = batchBuilder2.build();
                Holder holder = errorListener.holder;
                String firstValue = (String) holder.first;
                String secondValue = (String) holder.second;
                TransformerJob job = (TransformerJob) locator.target;
                MuxerFormat format = job.format;
                // The format is filled from the built items and the holder's two strings before
                // the error is stored on it.
                Entry.populate(format, items2, firstValue, secondValue);
                Reporter reporter = job.reporter;
                format.error = mediaError;
                // The key is read after format.error is set, so the report sees the format with
                // its error.
                reporter.report(format.key(), mediaError);
                return;
        }
    }
}
