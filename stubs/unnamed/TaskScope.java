package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for kotlinx's CoroutineScope under a renamed name. */
public interface TaskScope extends CoroutineScope {
}
