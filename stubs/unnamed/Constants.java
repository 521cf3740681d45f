package unnamed;

/** Stand-in for the unidentified holder of WrappingSampleWriter's log tag; the tag's text is not known. */
public final class Constants {
    public static final String TAG = "";

    private Constants() {
    }
}
