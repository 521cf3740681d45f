package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

/** Stand-in for androidx.core's API 26 icon helper under its obfuscated name (c: Icon.createWithAdaptiveBitmap). */
public final class dw {
    private dw() {
    }

    public static Icon c(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }
}
