package unnamed;

import android.media.MediaFormat;

/** Stand-in for Media3's MediaFormat API 29 helper under its obfuscated name: b is the value type of "frame-rate". */
public final class hw0 {
    private hw0() {
    }

    public static int b(MediaFormat format) {
        return format.getValueTypeForKey("frame-rate");
    }
}
