package unnamed;

import kotlin.jvm.internal.Ref;

/** Stand-in for Compose's suspend lambda that waits for a press to end or move. */
public class PressWatcher {
    public PressWatcher(long pointerId, Ref.LongRef dragOffset, Object continuation) {
    }
}
