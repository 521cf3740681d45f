package unnamed;

/** Stand-in for Compose's Arrangement under its obfuscated holder name: f Top, h SpaceBetween. */
public final class rh {
    public static final vc f = new vc() {
    };
    public static final vc h = new vc() {
    };

    private rh() {
    }
}
