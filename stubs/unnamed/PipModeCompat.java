package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;

/** Stand-in for the API 26 picture-in-picture helper: enters with the params. */
public final class PipModeCompat {
    private PipModeCompat() {
    }

    public static boolean enterPictureInPicture(Activity activity, PictureInPictureParams params) {
        return activity.enterPictureInPictureMode(params);
    }
}
