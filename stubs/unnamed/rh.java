package unnamed;

/** Stand-in for Compose's Arrangement under its obfuscated holder name: f Top, h SpaceBetween, b0 spacedBy; T is the onFocusChanged modifier; G a material icon getter. */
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

    private static b31 info;

    /** The Filled.Info icon (the home screen's status while not running). */
    public static b31 G() {
        if (info == null) {
            info = new b31("Filled.Info");
        }
        return info;
    }

    /** onFocusChanged: the node records the callback. */
    public static mr1 T(mr1 modifier, ts0 onFocusChanged) {
        return modifier.with("onFocusChanged", onFocusChanged);
    }
}
