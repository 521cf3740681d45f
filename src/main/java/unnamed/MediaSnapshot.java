/*
 * Immutable value holding a track, optional artwork bytes, a duration and two flags, with
 * equality, hashing and text built from all five fields.
 */
package unnamed;

import java.util.Arrays;

public final class MediaSnapshot {
    public final TrackInfo track;
    public final byte[] artworkData;
    public final long durationMs;
    public final boolean playing;
    public final boolean active;

    public MediaSnapshot(TrackInfo track, byte[] artworkData, long durationMs, boolean playing, boolean active) {
        this.track = track;
        this.artworkData = artworkData;
        this.durationMs = durationMs;
        this.playing = playing;
        this.active = active;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MediaSnapshot)) return false;
        MediaSnapshot mediaSnapshot = (MediaSnapshot) obj;
        // artworkData is compared through ComposeUtils.areEqual, while hashCode below hashes the
        // array's contents.
        return ComposeUtils.areEqual(this.track, mediaSnapshot.track) &&
               ComposeUtils.areEqual(this.artworkData, mediaSnapshot.artworkData) &&
               this.durationMs == mediaSnapshot.durationMs &&
               this.playing == mediaSnapshot.playing &&
               this.active == mediaSnapshot.active;
    }

    public final int hashCode() {
        // track must be non-null, since hashCode is called on it directly; null artwork adds 0.
        int result = this.track.hashCode();
        result = result * 31 + (this.artworkData != null ? Arrays.hashCode(this.artworkData) : 0);
        // Folds the long's high and low halves as Long.hashCode does, and booleans add 1231 or
        // 1237 as Boolean.hashCode does.
        result = 31 * result + (int) (this.durationMs ^ (this.durationMs >>> 32));
        result = 31 * result + (this.playing ? 1231 : 1237);
        result = 31 * result + (this.active ? 1231 : 1237);
        return result;
    }

    public final String toString() {
        // Arrays.toString prints the artwork bytes one by one, or null.
        return "Snapshot(track=" + this.track + ", artworkData=" + Arrays.toString(this.artworkData) +
               ", durationMs=" + this.durationMs + ", playing=" + this.playing + ", active=" + this.active + ")";
    }
}
