package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose UI's key helpers under their obfuscated holder name: o is an event's Key (the key code in the high 32 bits). */
public final class p02 {
    private p02() {
    }

    public static long o(KeyEvent event) {
        return (long) event.getKeyCode() << 32;
    }
}
