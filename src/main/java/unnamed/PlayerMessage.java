/*
 * Represents a message bound for a player's internal thread. send marks it delivered exactly once
 * and, while the player is alive, posts it to the internal handler as message 14. Otherwise send
 * logs a warning and calls notifyResult, which wakes every thread waiting on this object's
 * monitor.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage {
    public final PlayerInternal internalPlayer;
    public final Looper looper;
    public final PlayerTarget target;
    public Object payload;
    public byte type;
    public boolean delivered;

    /**
     * The clock and the int argument are not kept; payload and type start at their default values.
     */
    public PlayerMessage(PlayerInternal playerInternal, PlayerTarget playerTarget, Clock clock, int i, Looper looper) {
        this.internalPlayer = playerInternal;
        this.target = playerTarget;
        this.looper = looper;
    }

    /**
     * The result flag is not recorded; the call only wakes waiters.
     */
    public final synchronized void notifyResult(boolean z) {
        notifyAll();
    }

    public final void send() {
        boolean z = true;
        if (this.delivered) {
            z = false;
        }
        // A second send fails the state check, so each message is sent at most once.
        AppUtilsKt.checkState(z);
        this.delivered = true;
        PlayerInternal internalPlayer = this.internalPlayer;
        // Posts only while the player is not released and its playback looper's thread is alive;
        // otherwise the message is dropped.
        if (!internalPlayer.released && internalPlayer.playbackLooper.getThread().isAlive()) {
            internalPlayer.handler.obtainMessage(14, this).sendToTarget();
            return;
        }
        MediaLog.logWarning("ExoPlayerImplInternal", "Ignoring messages sent after release.");
        notifyResult(false);
    }
}
