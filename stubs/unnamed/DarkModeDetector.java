package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Stand-in for SystemBarStyle.auto's default detectDarkMode: SYSTEM tells whether the configuration is in night mode. */
public final class DarkModeDetector {
    public static final DarkModeDetector SYSTEM = new DarkModeDetector();

    private DarkModeDetector() {
    }

    public Object detect(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
