package unnamed;

/** Stand-in for Compose UI's ComposeUiNode under its obfuscated name: c is its companion (read only to load it). */
public final class bz {
    public static final bz c = new bz();

    private bz() {
    }
}
