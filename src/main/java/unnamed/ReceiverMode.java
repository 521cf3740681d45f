package unnamed;

import com.shervin.cast.R;

/** The receiver modes the side rail lists (PlayerOverlay.CastFamilyPanel), with their labels and icons; ALL holds them in order. */
public enum ReceiverMode {
    AIRPLAY(R.string.cast_family_airplay, new ImageVector("Filled.Cast")),
    DLNA(R.string.cast_family_dlna, new ImageVector("Filled.Tv"));

    public static final ReceiverMode[] ALL = values();

    public final int label;
    public final ImageVector icon;

    ReceiverMode(int label, ImageVector icon) {
        this.label = label;
        this.icon = icon;
    }
}
