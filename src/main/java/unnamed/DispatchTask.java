/*
 * Runs one deferred action per instance, chosen by the kind byte, so a single Runnable class can
 * carry many unrelated steps. run casts target and argument to the types that kind expects and
 * calls into audio routing, player state, playlist loading, DLNA serving, session futures or media
 * metrics reporting. Some kinds only hand work on: kind 5 posts a kind 6 DispatchTask to a
 * handler, kind 9 wraps its item for an executor and kind 17 queues a QueuedTask, so the real work
 * runs wherever that task is scheduled.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Handler;
import android.util.LongSparseArray;

import io.github.torlabex.airplay.service.AirPlayService;

import java.net.Socket;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;

public final class DispatchTask implements Runnable {
    /**
     * target is the object acted on and argument its input; their runtime types are fixed by kind,
     * and a mismatch fails with ClassCastException in run.
     */
    public final Object target;
    public final Object argument;
    public final byte kind;

    /**
     * kind arrives already narrowed to a byte, as in the (byte) 6 passed in case 5; any value
     * outside 0 to 28 falls to the default case.
     */
    public DispatchTask(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AirPlayService.onMessage((AirPlayService) this.target, (String) this.argument);
                return;
            case 1:
                ResponseDispatcher.dispatch((ResponseTarget) this.target, (LongSparseArray) this.argument);
                return;
            case 2:
                Context context = (Context) this.target;
                ReadySignal readySignal = (ReadySignal) this.argument;
                // The AudioManager is stored in the static holder before the signal opens, so code
                // waiting on readySignal finds the field already set.
                AudioManagerHolder.audioManager = (AudioManager) context.getSystemService("audio");
                readySignal.open();
                return;
            case 3:
                ((AudioEventDispatcher) this.target).listener.player.audioListener.onTrackInfo((AudioTrackInfo) this.argument);
                return;
            case 4:
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) this.target;
                // Empty block only acts as a memory barrier for the stats written on another thread.
                synchronized ((DecoderStats) this.argument) {
                }
                // Sends event 1013 with an event time built from the current period, after the
                // barrier above.
                AnalyticsDispatcher analytics = dispatcher.listener.player.analytics;
                analytics.sendEvent(analytics.createEventTime((PeriodId) analytics.periods.currentPeriod), 1013,
                        new AnalyticsEvent((byte) 6));
                return;
            case 5:
                RoutingListener routing = (RoutingListener) this.target;
                // The routed device is handed back to the routing listener's handler as a kind 6
                // task; a null device posts nothing.
                AudioDeviceInfo routedDevice = RoutingCompat.getRoutedDevice((AudioRouting) this.argument);
                if (routedDevice != null) {
                    ((Handler) routing.handler).post(new DispatchTask(routing, routedDevice, (byte) 6));
                    return;
                }
                return;
            case 6:
                RoutingListener routingTarget = (RoutingListener) this.target;
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.argument;
                // Nothing happens without a callback or a capabilities watcher, or when the device
                // equals the one already recorded, so repeated reports of the same device cause no
                // update.
                if (routingTarget.callback != null) {
                    CapabilitiesWatcher watcher = ((AudioOutput) ((SinkRef) routingTarget.sink).target).capabilities;
                    if (watcher != null && !audioDeviceInfo.equals(watcher.routedDevice)) {
                        // The device is recorded before update, and capabilities are rebuilt from
                        // the context, attributes, device list and the sticky HDMI audio plug
                        // intent that registerReceiver returns for a null receiver.
                        watcher.routedDevice = audioDeviceInfo;
                        Context watcherContext = watcher.context;
                        OutputAttributes attributes = watcher.attributes;
                        List devices = watcher.deviceList();
                        watcher.update(OutputCapabilities.create(watcherContext,
                                watcherContext.registerReceiver(null,
                                        new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                                attributes, audioDeviceInfo, devices));
                    }
                }
                return;
            case 7:
                StateHolder holder = (StateHolder) this.target;
                // The transform result replaces holder.state even when nothing can be posted; the
                // StateUpdate is posted only while the dispatcher looper's thread is alive.
                Object newState = holder.state = ((StateTransform) this.argument).apply(holder.state);
                StateUpdate stateUpdate = new StateUpdate(holder, newState, (byte) 1);
                LooperTarget looperTarget = (LooperTarget) holder.dispatcher;
                if (looperTarget.handler.getLooper().getThread().isAlive()) {
                    looperTarget.post(stateUpdate);
                }
                return;
            case 8:
                PendingLoad pendingLoad = (PendingLoad) this.target;
                // Completes the load's future with a failure carrying the exception and the same
                // long constant used by the other failure cases.
                pendingLoad.future.set(Outcome.failure((Exception) this.argument, -9223372036854775807L));
                return;
            case 9:
                WorkerSession session = (WorkerSession) this.target;
                // Wraps the item in a kind 1 WorkRunnable and hands it to the session's executor
                // instead of running it on this thread.
                session.executor.execute(new WorkRunnable((WorkItem) this.argument, session, (byte) 1));
                return;
            case 10:
                PlaylistBundle bundle = (PlaylistBundle) this.target;
                Uri uri = (Uri) this.argument;
                // pending is cleared on every path, but the URI is loaded only for the owner's
                // primary bundle or an active one; other bundles drop the request.
                bundle.pending = false;
                if (bundle.uri.equals(bundle.owner.primaryUri) || bundle.active) {
                    bundle.load(uri);
                    return;
                }
                return;
            case 11:
                EventForwarder forwarder = (EventForwarder) this.target;
                ForwardedEvent forwardedEvent = (ForwardedEvent) this.argument;
                // Reads the source's value when this task runs, not when it was created, and
                // passes that to the listener.
                forwarder.listener.onValue(forwardedEvent.source.value);
                return;
            case 12:
                // Delivers the update data to the listener of the UpdateSource held in the box.
                ValueBox box = (ValueBox) this.target;
                UpdateData updateData = (UpdateData) this.argument;
                ((UpdateSource) box.value).listener.onUpdate(updateData);
                return;
            case 13:
                DlnaActionHandler actionHandler = (DlnaActionHandler) this.target;
                DlnaRequest request = (DlnaRequest) this.argument;
                boolean handled = false;
                // handle runs only while the handler is running; a stopped handler or an Exception
                // from handle leaves handled false, and the callback hears the result in either
                // case.
                if (actionHandler.running) {
                    try {
                        handled = actionHandler.handle(request);
                    } catch (Exception handleError) {
                    }
                }
                actionHandler.callback.onHandled(request, handled);
                return;
            case 14:
                DlnaRenderer receiver = (DlnaRenderer) this.target;
                BoundInterface boundInterface = (BoundInterface) this.argument;
                if (receiver.running) {
                    try {
                        // Advertising continues only while the interface is up and still lists the
                        // bound address; otherwise the receiver logs the change and closes itself.
                        if (!boundInterface.networkInterface.isUp()
                                || !Collections.list(boundInterface.networkInterface.getInetAddresses())
                                        .contains(boundInterface.address)) {
                            receiver.logger.log("DLNA network changed; restart receiver to bind the new address");
                            receiver.close();
                            break;
                        } else {
                            receiver.sendNotify("ssdp:alive");
                            break;
                        }
                    } catch (Exception advertiseError) {
                        // Errors are logged only if the receiver is still running after the
                        // attempt, so failures during shutdown stay silent.
                        if (receiver.running) {
                            receiver.logger.log("DLNA advertisement: " + advertiseError.getMessage());
                        }
                    }
                }
                break;
            case 15:
                DlnaRenderer server = (DlnaRenderer) this.target;
                Socket socket = (Socket) this.argument;
                Future future = null;
                try {
                    // Watchdog for the connection; cancelled once the socket has been served.
                    future = server.scheduler.schedule(new SocketCloser(socket, (byte) 1), 5L, TimeUnit.SECONDS);
                    try {
                        // A Throwable from handleClient first closes the socket through CloseUtil
                        // and is rethrown; Exceptions are then swallowed by the outer catch.
                        server.handleClient(socket);
                    } catch (Throwable serveError) {
                        CloseUtil.closeAfterError(socket, serveError);
                        throw serveError;
                    }
                    socket.close();
                } catch (Exception ignoredError) {
                } finally {
                    // The finally block cancels the watchdog without interrupting it, drops the
                    // socket from openSockets and closes it again with errors ignored; future
                    // stays null if scheduling itself threw.
                    if (future != null) {
                        future.cancel(false);
                    }
                    server.openSockets.remove(socket);
                    try {
                        socket.close();
                    } catch (Exception closeError) {
                    }
                }
                return;
            case 16:
                PlayerImpl player = (PlayerImpl) this.target;
                PlaybackStateUpdate update = (PlaybackStateUpdate) this.argument;
                // Each update subtracts its acknowledgement count and records any discontinuity,
                // and the rest runs only when the count lands exactly on zero: 3 pending minus 2
                // leaves 1, so it waits.
                int remaining = player.pendingAcks - update.ackCount;
                player.pendingAcks = remaining;
                if (update.hasDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (remaining == 0) {
                    TimelineData newTimeline = update.state.timeline;
                    // Moving from a non-empty to an empty timeline resets the masked window index
                    // to -1 and the masked position to 0.
                    if (!player.playbackState.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingPositionMs = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        List timelines = Arrays.asList(((PlaylistTimeline) newTimeline).timelines);
                        // The new playlist timeline must have one child per holder; child i
                        // replaces the timeline of holder i.
                        Checks.checkState(timelines.size() == player.holders.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((SourceHolder) player.holders.get(index)).timeline = (TimelineData) timelines.get(index);
                        }
                    }
                    boolean discontinuity = true;
                    int windowIndex = -1;
                    long positionUs = -9223372036854775807L;
                    if (player.pendingDiscontinuity) {
                        boolean bothEmpty = update.state.timeline.isEmpty() && player.playbackState.timeline.isEmpty();
                        boolean samePeriod = update.state.periodId.matches(player.playbackState.periodId);
                        boolean samePosition = update.state.startPositionUs == player.playbackState.positionUs;
                        // A pending discontinuity is dropped when both timelines are empty, or
                        // when the new state keeps the same period and start position.
                        if (bothEmpty || samePeriod && samePosition) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            windowIndex = player.currentWindowIndex();
                            if (!newTimeline.isEmpty() && !update.state.periodId.isAd()) {
                                PlaybackState info = update.state;
                                PeriodId periodId = info.periodId;
                                long startUs = info.startPositionUs;
                                Object periodUid = periodId.periodUid;
                                PeriodInfo period = player.period;
                                newTimeline.getPeriod(periodUid, period);
                                // For a content period the window position adds the period's
                                // window offset: a start of 2,000,000 us with an offset of 500,000
                                // us gives 2,500,000 us. Ads and empty timelines use the raw start
                                // position.
                                positionUs = startUs + period.windowOffsetUs;
                            } else {
                                positionUs = update.state.startPositionUs;
                            }
                        }
                    } else {
                        // With no pending discontinuity, the index and position stay at their
                        // defaults and no discontinuity is reported.
                        windowIndex = -1;
                        discontinuity = false;
                        positionUs = -9223372036854775807L;
                    }
                    // The flag is cleared before updatePlaybackState, so a later update starts
                    // afresh; the stored reason is left unchanged.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackState(update.state, 1, discontinuity, player.pendingDiscontinuityReason,
                            positionUs, windowIndex, false);
                    return;
                }
                return;
            case 17:
                // Queues the command as a QueuedTask built with kind 18 instead of running it
                // here.
                CommandRelay relay = (CommandRelay) this.target;
                ((CommandQueue) relay.queue).enqueue(-1, new QueuedTask(relay, (CommandData) this.argument, (byte) 18));
                return;
            case 18:
                // Cases 18 to 21 complete the call's future: errors and interrupts become failures
                // with the same long constant, an Outcome is set directly, and a Pair is delivered
                // as two values.
                SessionCall errorCall = (SessionCall) this.target;
                SessionError sessionError = (SessionError) this.argument;
                errorCall.future.set(Outcome.failure(sessionError, -9223372036854775807L));
                return;
            case 19:
                SessionCall resultCall = (SessionCall) this.target;
                Outcome outcome = (Outcome) this.argument;
                resultCall.future.set(outcome);
                return;
            case 20:
                SessionCall pairCall = (SessionCall) this.target;
                Pair valuePair = (Pair) this.argument;
                pairCall.future.deliver(valuePair.getFirst(), valuePair.getSecond());
                return;
            case 21:
                SessionCall interruptedCall = (SessionCall) this.target;
                InterruptedException interrupted = (InterruptedException) this.argument;
                interruptedCall.future.set(Outcome.failure(interrupted, -9223372036854775807L));
                return;
            case 22:
                RequestTracker requestTracker = (RequestTracker) this.target;
                String key = (String) this.argument;
                // The tracker must be prepared; after the key is removed, a refresh follows only
                // when a current item exists.
                Checks.checkState(requestTracker.prepared);
                requestTracker.activeKeys.remove(key);
                if (requestTracker.current != null) {
                    requestTracker.refresh(-9223372036854775807L);
                    return;
                }
                return;
            case 23:
                PlaylistRefreshTask refreshTask = (PlaylistRefreshTask) this.target;
                PlaylistEntry entry = (PlaylistEntry) this.argument;
                PlaylistTrackerRef trackerRef = refreshTask.tracker;
                Uri entryUri = entry.uri;
                // Looks up the owner's bundle for the entry's URI and reloads it; an unknown URI
                // is ignored.
                MediaBundle mediaBundle = (MediaBundle) ((TrackerOwner) trackerRef.owner).state.bundles.get(entryUri);
                if (mediaBundle != null) {
                    mediaBundle.reload(true, entryUri);
                    return;
                }
                return;
            // Cases 24 to 28 each pass one android.media.metrics object to the matching report
            // method of the reporter's playback session.
            case 24:
                ((MetricsReporter) this.target).playbackSession.reportTrackChangeEvent((TrackChangeEvent) this.argument);
                return;
            case 25:
                ((MetricsReporter) this.target).playbackSession.reportNetworkEvent((NetworkEvent) this.argument);
                return;
            case 26:
                ((MetricsReporter) this.target).playbackSession.reportPlaybackErrorEvent((PlaybackErrorEvent) this.argument);
                return;
            case 27:
                ((MetricsReporter) this.target).playbackSession.reportPlaybackMetrics((PlaybackMetrics) this.argument);
                return;
            case 28:
                ((MetricsReporter) this.target).playbackSession.reportPlaybackStateEvent((PlaybackStateEvent) this.argument);
                return;
            // Any other kind, including negative bytes and values above 28, treats target as a
            // DataConsumer and gives it the argument.
            default:
                ((DataConsumer) this.target).accept((DataItem) this.argument);
                return;
        }
    }
}
