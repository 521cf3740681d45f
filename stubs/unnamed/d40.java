package unnamed;

import java.util.List;

/** Stand-in for Media3's CuesWithTiming under its obfuscated name: start, duration (us) and cues. */
public final class d40 {
    public final long startTimeUs;
    public final long durationUs;
    public final List cues;

    public d40(long startTimeUs, long durationUs, List cues) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.cues = cues;
    }
}
