/*
 * Function reference that maps a PlayerHandle to its buffered position, or to 0L when command 16
 * is not available.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BufferedPositionFunction extends FunctionReferenceImpl implements Function1 {
    public static final BufferedPositionFunction INSTANCE = new BufferedPositionFunction(1, PlayerStates.class, "getBufferedPositionMsOrDefault", "getBufferedPositionMsOrDefault(Landroidx/media3/common/Player;)J", 1);

    @Override
    public final Object invoke(Object obj) {
        PlayerHandle player = (PlayerHandle) obj;
        // getClass() throws NullPointerException on a null argument before any player method is
        // reached.
        player.getClass();
        return player.isCommandAvailable(16) ? player.getBufferedPosition() : 0L;
    }

    public BufferedPositionFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
