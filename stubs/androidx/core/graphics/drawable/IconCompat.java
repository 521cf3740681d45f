package androidx.core.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;

/** Stand-in for androidx.core's IconCompat under its obfuscated member names: a type, b object, e/f int values, g tint list, h tint mode, j resource package, d() the URI; a(Bitmap) crops a bitmap for an adaptive icon; k the default tint mode. */
public class IconCompat {
    public static final PorterDuff.Mode k = PorterDuff.Mode.SRC_IN;

    public int a = -1;
    public Object b;
    public int e;
    public int f;
    public ColorStateList g;
    public PorterDuff.Mode h = k;
    public String j;

    public Uri d() {
        return Uri.parse((String) b);
    }

    /** The bitmap on a transparent square 25% larger than its shorter side, centred (an adaptive icon's safe zone). */
    public static Bitmap a(Bitmap bitmap) {
        int size = (int) (Math.min(bitmap.getWidth(), bitmap.getHeight()) * 0.6666667f);
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        new android.graphics.Canvas(out).drawBitmap(bitmap, (size - bitmap.getWidth()) / 2f, (size - bitmap.getHeight()) / 2f, null);
        return out;
    }
}
