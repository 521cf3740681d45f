package unnamed;

import android.graphics.Bitmap;


/** Stand-in for Compose's ImageBitmap over an Android Bitmap (asImageBitmap) under a descriptive name. */
public final class BitmapImageSource {
    public final Bitmap bitmap;

    public BitmapImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
