package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for Kotlin's EmptyList under a renamed holder. */
public final class ListPolicyDefaults {
    @SuppressWarnings("rawtypes")
    public static final List EMPTY = Collections.emptyList();
}
