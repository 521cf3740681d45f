package unnamed;

/** The player settings handler's short names for PreferenceKeys. */
public final class la2 {
    public static final PreferenceKey<Boolean> B = PreferenceKeys.OVERSCANNED;
    public static final PreferenceKey<String> j = PreferenceKeys.H265;
    public static final PreferenceKey<Boolean> v = PreferenceKeys.SW_ALAC;
    public static final PreferenceKey<Boolean> w = PreferenceKeys.SW_AAC;
    public static final PreferenceKey<Boolean> y = PreferenceKeys.SYNC_CLIENT_VOLUME;
    public static final PreferenceKey<Boolean> G = PreferenceKeys.DEVELOPER_OPTIONS;
    public static final PreferenceKey<Boolean> g = PreferenceKeys.AUTO_START;
    public static final PreferenceKey<Boolean> K = PreferenceKeys.KEEP_SCREEN_ON;
    public static final PreferenceKey<Boolean> I = PreferenceKeys.IDLE_PREVIEW;
    public static final PreferenceKey<Boolean> L = PreferenceKeys.ADVERTISE_VIDEO;
    public static final PreferenceKey<Boolean> M = PreferenceKeys.ADVERTISE_MIRRORING;
    public static final PreferenceKey<Boolean> N = PreferenceKeys.ADVERTISE_AUDIO;
    public static final PreferenceKey<Boolean> u = PreferenceKeys.ALAC;
    public static final PreferenceKey<Boolean> x = PreferenceKeys.AAC;
    public static final PreferenceKey<String> e = PreferenceKeys.SERVER_NAME;
    public static final PreferenceKey<Boolean> l = PreferenceKeys.ALLOW_FRAME_DROP;
    public static final PreferenceKey<Boolean> k = PreferenceKeys.ENFORCE_SDR;
    public static final PreferenceKey<Boolean> m = PreferenceKeys.REALTIME_DECODER_PRIORITY;
    public static final PreferenceKey<String> o = PreferenceKeys.OPERATING_RATE;
    public static final PreferenceKey<Boolean> n = PreferenceKeys.LOW_LATENCY;
    public static final PreferenceKey<Boolean> p = PreferenceKeys.SCHEDULED_OUTPUT_BUFFER_RELEASE;
    public static final PreferenceKey<Integer> E = PreferenceKeys.AUDIO_DELAY;
    public static final PreferenceKey<Boolean> q = PreferenceKeys.AUDIO_AUTO_BUFFER;
    public static final PreferenceKey<Integer> f = PreferenceKeys.SERVER_PORT;
}
