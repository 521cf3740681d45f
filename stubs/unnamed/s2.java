package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

/** Stand-in for androidx.core's API 30 icon helper under its obfuscated name (a: Icon.createWithAdaptiveBitmapContentUri). */
public final class s2 {
    private s2() {
    }

    public static Icon a(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
