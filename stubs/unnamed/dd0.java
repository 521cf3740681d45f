package unnamed;

import android.graphics.drawable.Icon;

/** Stand-in for androidx.core's API 28 icon helper under its obfuscated name (e: the icon's resource package). */
public final class dd0 {
    private dd0() {
    }

    public static String e(Object icon) {
        return ((Icon) icon).getResPackage();
    }
}
