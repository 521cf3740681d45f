/*
 * Drives drag-scrubbing of playback on an AirPlayViewModel. Calls are meant to run in the order
 * startScrub, any number of scrubTo, then endScrub. startScrub records the start position, cancels
 * the playback job and tells the service scrubbing has begun. scrubTo stores each clamped target
 * and forwards it as a seek. endScrub clears both states and starts a fresh playback job.
 * getScrubDelta reads the two states between start and end.
 */
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;

public final class ScrubController {
    public float dragOffset;
    public final SnapshotMutableState pendingSeek;
    public final SnapshotMutableState scrubPosition;
    public final AirPlayViewModel player;

    public ScrubController(AirPlayViewModel $player) {
        this.player = $player;
        this.scrubPosition = AppUtilsKt.createMutableState(null);
        this.pendingSeek = AppUtilsKt.createMutableState(null);
    }

    public final void startScrub() {
        // Prefers startPosition when it is set and otherwise falls back to the current position,
        // so the delta is measured from one of them.
        Long l0 = (Long) this.player.startPosition.o.getValue();
        Long l = l0 != null ? l0 : (Long) this.player.positionState.o.getValue();
        this.scrubPosition.setValue(l);
        Job job = this.player.playbackJob;
        if (job != null) {
            job.cancel(null);
        }
        AirPlayService service = this.player.airPlayService;
        if (service != null) {
            service.setVideoScrubbing(true);
        }
    }

    public final void scrubTo(long posMs) {
        // The target is bounded through coerceInLong by 0 and the durationFlow value before it is
        // stored as pendingSeek.
        long clamped = AppUtilsKt.coerceInLong(posMs, 0L, ((Number) this.player.durationFlow.o.getValue()).longValue());
        this.pendingSeek.setValue(Long.valueOf(clamped));
        long dur = ((Number) this.player.durationState.getValue()).longValue();
        // The seek is forwarded only while durationState is positive. With a duration of 0 or
        // less, only pendingSeek changes.
        if (dur > 0) {
            long s = AppUtilsKt.coerceInLong(clamped, 0L, dur);
            MutableStateFlow seekFlow = this.player.seekFlow;
            Long valueOf = Long.valueOf(s);
            seekFlow.setValue(valueOf);
            AirPlayService service = this.player.airPlayService;
            if (service != null) {
                service.seekVideoTo(s);
            }
        }
    }

    /**
     * Null unless both a start and a target exist. Example: start 10000 and target 25000 give
     * 15000, and a target of 4000 gives -6000.
     */
    public final Long getScrubDelta() {
        Long value = (Long) this.scrubPosition.getValue();
        if (value == null) {
            return null;
        }
        long s = value.longValue();
        Long t = (Long) this.pendingSeek.getValue();
        if (t == null) {
            return null;
        }
        return Long.valueOf(t.longValue() - s);
    }

    public final void endScrub() {
        // Returns early when no scrub is active, so a repeated endScrub neither notifies the
        // service nor restarts playback.
        if ((Long) this.scrubPosition.getValue() == null) {
            return;
        }
        this.scrubPosition.setValue(null);
        this.pendingSeek.setValue(null);
        AirPlayService service = this.player.airPlayService;
        if (service != null) {
            service.setVideoScrubbing(false);
        }
        Job job = this.player.playbackJob;
        if (job != null) {
            job.cancel(null);
        }
        // Stores the Job that rh.Q returns for a new PlaybackCoroutine, so the next startScrub or
        // endScrub can cancel it.
        this.player.playbackJob = rh.Q(qm1.r(this.player), null, new PlaybackCoroutine(this.player, null, (byte) 5), 3);
    }
}
