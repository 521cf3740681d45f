package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stand-in for Kotlin's EmptySet under a renamed name. */
public final class EmptySetHolder {
    public static final Set<Object> instance = Collections.emptySet();

    private EmptySetHolder() {
    }
}
