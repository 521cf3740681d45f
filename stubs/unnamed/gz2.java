package unnamed;

/** Stand-in for Media3's SubtitleParser.OutputOptions under its obfuscated name: a all cues (wrap), b start time (us). */
public final class gz2 {
    public final boolean a;
    public final long b;

    public gz2(boolean outputAllCues, long startTimeUs) {
        this.a = outputAllCues;
        this.b = startTimeUs;
    }
}
