package unnamed;

/**
 * Initialising this class also forces fb3 to initialise, through the read below.
 */
public abstract class CodecDefaults {
    public static final i90 defaultConfig = i90.r;

    static {
        // reads fb3.q for its class initialisation side effect
        int initTrigger = fb3.q;
    }
}
