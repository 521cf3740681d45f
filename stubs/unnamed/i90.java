package unnamed;

/** Stand-in for the unidentified class whose shared instance r CodecDefaults keeps. */
public final class i90 {
    public static final i90 r = new i90();
}
