/*
 * Describes one window of a media timeline as a mutable holder. It keeps a tag, media item,
 * manifest, live configuration, timestamps, flags and a period index range, and set replaces all
 * of them together. Until set is called, the tag defaults to a shared UID and the media item to a
 * placeholder built once at class load. equals and hashCode cover every field, so windows compare
 * by value.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.google.common.collect.ImmutableList;

public final class TimelineWindow {
    /**
     * Built in the static block from an empty Uri, empty lists and default clipping, live and ads
     * settings.
     */
    public static final MediaItem PLACEHOLDER_MEDIA_ITEM;
    /**
     * Sentinel tag used for windows that have not been set.
     */
    public static final Object UID = new Object();
    public Object manifest;
    public LiveConfiguration liveConfiguration;
    /**
     * set clears this flag; equals and hashCode include it.
     */
    public boolean isPlaceholder;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    /**
     * hashCode calls tag.hashCode and mediaItem.hashCode directly, so these defaults keep both
     * non-null before set runs.
     */
    public Object tag = UID;
    public MediaItem mediaItem = PLACEHOLDER_MEDIA_ITEM;

    static {
        MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
        new MediaItemPart((byte) 27);
        List list = Collections.EMPTY_LIST;
        ImmutableList emptyItems = ImmutableList.of();
        ManifestSettings manifestSettings = new ManifestSettings();
        AdsConfiguration adsConfiguration = AdsConfiguration.EMPTY;
        Uri uri = Uri.EMPTY;
        // Uri.EMPTY is non-null, so the placeholder always gets a local configuration here.
        LocalConfiguration localConfiguration = uri != null ? new LocalConfiguration(uri, null, null, list, emptyItems, -9223372036854775807L) : null;
        PLACEHOLDER_MEDIA_ITEM = new MediaItem("androidx.media3.common.Timeline", new ClippingSettings(mediaItemBuilder), localConfiguration, new LiveConfiguration(manifestSettings), MediaMetadata.EMPTY, adsConfiguration);
        // The results of these calls are discarded.
        Integers.of(1, 2, 3, 4, 5);
        Integers.of(6, 7, 8, 9, 10);
        Keys.fromInt(11);
        Keys.fromInt(12);
        Keys.fromInt(13);
        Keys.fromInt(14);
    }

    public final boolean isLive() {
        return this.liveConfiguration != null;
    }

    /**
     * Overwrites every field in one call. A null media item falls back to the placeholder, and
     * isPlaceholder is always reset to false.
     */
    public final void set(Object obj, MediaItem mediaItem, Object obj2, long j, long j2, long j3, boolean z, boolean z2, LiveConfiguration liveConfiguration, long j4, long j5, int i, int i2, long j6) {
        this.tag = obj;
        this.mediaItem = mediaItem != null ? mediaItem : PLACEHOLDER_MEDIA_ITEM;
        if (mediaItem != null) {
            LocalConfiguration localConfiguration = mediaItem.localConfiguration;
        }
        this.manifest = obj2;
        this.presentationStartTimeMs = j;
        this.windowStartTimeMs = j2;
        this.elapsedRealtimeEpochOffsetMs = j3;
        this.isSeekable = z;
        this.isDynamic = z2;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = j4;
        this.durationUs = j5;
        this.firstPeriodIndex = i;
        this.lastPeriodIndex = i2;
        this.positionInFirstPeriodUs = j6;
        this.isPlaceholder = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires the exact class rather than instanceof, so a subclass never equals a
            // TimelineWindow.
            if (obj != null && TimelineWindow.class.equals(obj.getClass())) {
                TimelineWindow timelineWindow = (TimelineWindow) obj;
                // Object fields compare with Objects.equals, so two nulls count as equal;
                // primitive fields compare with ==.
                if (!Objects.equals(this.tag, timelineWindow.tag) || !Objects.equals(this.mediaItem, timelineWindow.mediaItem) || !Objects.equals(this.manifest, timelineWindow.manifest) || !Objects.equals(this.liveConfiguration, timelineWindow.liveConfiguration) || this.presentationStartTimeMs != timelineWindow.presentationStartTimeMs || this.windowStartTimeMs != timelineWindow.windowStartTimeMs || this.elapsedRealtimeEpochOffsetMs != timelineWindow.elapsedRealtimeEpochOffsetMs || this.isSeekable != timelineWindow.isSeekable || this.isDynamic != timelineWindow.isDynamic || this.isPlaceholder != timelineWindow.isPlaceholder || this.defaultPositionUs != timelineWindow.defaultPositionUs || this.durationUs != timelineWindow.durationUs || this.firstPeriodIndex != timelineWindow.firstPeriodIndex || this.lastPeriodIndex != timelineWindow.lastPeriodIndex || this.positionInFirstPeriodUs != timelineWindow.positionInFirstPeriodUs) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with 217 (7 × 31), and each field is then folded in with factor 31.
        // Null manifest or live configuration contributes 0.
        int hashCode = (this.tag.hashCode() + 217) * 31;
        int hashCode2 = (this.mediaItem.hashCode() + hashCode) * 31;
        Object obj = this.manifest;
        int hashCode3 = (hashCode2 + (obj == null ? 0 : obj.hashCode())) * 31;
        LiveConfiguration liveConfiguration = this.liveConfiguration;
        int hashCode4 = (hashCode3 + (liveConfiguration != null ? liveConfiguration.hashCode() : 0)) * 31;
        long presentationStart = this.presentationStartTimeMs;
        long windowStart = this.windowStartTimeMs;
        long epochOffset = this.elapsedRealtimeEpochOffsetMs;
        // Each long is folded as its high 32 bits xor its low 32 bits, and each boolean as 1 or 0.
        // Fields follow the same order as equals.
        int hashCode5 = ((((((hashCode4 + (int) (presentationStart ^ presentationStart >>> 32)) * 31 + (int) (windowStart ^ windowStart >>> 32)) * 31 + (int) (epochOffset ^ epochOffset >>> 32)) * 31
                + (this.isSeekable ? 1 : 0)) * 31 + (this.isDynamic ? 1 : 0)) * 31 + (this.isPlaceholder ? 1 : 0)) * 31;
        long defaultPosition = this.defaultPositionUs;
        long duration = this.durationUs;
        int hashCode6 = ((((hashCode5 + (int) (defaultPosition ^ defaultPosition >>> 32)) * 31 + (int) (duration ^ duration >>> 32)) * 31 + this.firstPeriodIndex) * 31 + this.lastPeriodIndex) * 31;
        long j = this.positionInFirstPeriodUs;
        // The last field is added without a trailing multiply by 31.
        return hashCode6 + ((int) (j ^ (j >>> 32)));
    }
}
