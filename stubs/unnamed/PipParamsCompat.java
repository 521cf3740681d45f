package unnamed;

import android.app.PictureInPictureParams;

/** Stand-in for the API 31 picture-in-picture params helper: auto-enter. */
public final class PipParamsCompat {
    private PipParamsCompat() {
    }

    public static PictureInPictureParams.Builder setAutoEnterEnabled(PictureInPictureParams.Builder builder, boolean enabled) {
        return builder.setAutoEnterEnabled(enabled);
    }
}
