package unnamed;

/** Stand-in for the unidentified class CodecDefaults initialises by reading q. */
public final class fb3 {
    public static int q;
}
