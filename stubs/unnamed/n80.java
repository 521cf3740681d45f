package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for the bundled kotlinx Dispatchers under its renamed name; q is Dispatchers.IO. */
public final class n80 {
    public static final CoroutineDispatcher q = Dispatchers.getIO();

    private n80() {
    }
}
