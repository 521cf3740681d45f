package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for Kotlin's EmptyList under a renamed name. */
public final class EmptyListHolder {
    public static final List<Object> instance = Collections.emptyList();

    private EmptyListHolder() {
    }
}
