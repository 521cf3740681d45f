package unnamed;

import android.content.ClipData;

/** Stand-in for Compose's ClipEntry under its obfuscated name: the clip data it wraps. */
public final class su {
    public final ClipData a;

    public su(ClipData clipData) {
        a = clipData;
    }
}
