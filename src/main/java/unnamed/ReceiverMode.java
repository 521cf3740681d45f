package unnamed;

import com.shervin.cast.R;

/** The receiver modes the side rail lists (PlayerOverlay.CastFamilyPanel): o the label, p the icon; s all of them, in order. */
public enum ReceiverMode {
    AIRPLAY(R.string.cast_family_airplay, new ImageVector("Filled.Cast")),
    DLNA(R.string.cast_family_dlna, new ImageVector("Filled.Tv"));

    public static final ReceiverMode[] s = values();

    public final int o;
    public final ImageVector p;

    ReceiverMode(int label, ImageVector icon) {
        o = label;
        p = icon;
    }
}
