package unnamed;

import android.os.Trace;

/** Stand-in for androidx.tracing's API 29 helper under its obfuscated name (e: Trace.setCounter). */
public final class a7 {
    private a7() {
    }

    public static void e(long value, String name) {
        Trace.setCounter(name, value);
    }
}
