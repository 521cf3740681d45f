package unnamed;

/** Stand-in for Compose's Arrangement under its obfuscated holder name: f Top, h SpaceBetween, b0 spacedBy; T is the onFocusChanged modifier. */
public final class rh {
    public static final vc f = new vc() {
    };
    public static final vc h = new vc() {
    };

    private rh() {
    }
    /** spacedBy. */
    public static vc b0(float space) {
        return new vc() {
        };
    }

    /** onFocusChanged: the node records the callback. */
    public static mr1 T(mr1 modifier, ts0 onFocusChanged) {
        return modifier.with("onFocusChanged", onFocusChanged);
    }
}
