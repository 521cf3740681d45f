package unnamed;

import android.os.Message;

/** Stand-in for Media3's SystemHandlerWrapper.SystemMessage (renamed): a the Message, b sends it to its target. */
public final class p03 {
    public Message a;

    public void b() {
        a.sendToTarget();
    }
}
