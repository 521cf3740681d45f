package unnamed;

import android.graphics.Color;

/** Stand-in for androidx.activity's DefaultLightScrim and DefaultDarkScrim. */
public final class ScrimColors {
    public static final int LIGHT = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int DARK = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private ScrimColors() {
    }
}
