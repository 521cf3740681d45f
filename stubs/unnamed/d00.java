package unnamed;

/** Stand-in for Compose UI's composition locals under their obfuscated holder name: q is LocalSoftwareKeyboardController (none here). */
public final class d00 {
    public static final nh0 q = new nh0(() -> null);

    private d00() {
    }
}
