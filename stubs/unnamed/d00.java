package unnamed;

/** Stand-in for Compose UI's composition locals under their obfuscated holder name: q is LocalSoftwareKeyboardController (none here). */
public final class d00 {
    public static final CompositionLocal q = new CompositionLocal(() -> null);

    private d00() {
    }
}
