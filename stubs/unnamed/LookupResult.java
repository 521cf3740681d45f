package unnamed;

import java.util.List;

/** Stand-in for the Compose runtime's inspection lookup result: the path entries and the composition's tag. */
public final class LookupResult {
    public final List<?> entries;
    public final Object tag;

    public LookupResult(List<?> entries, Object tag) {
        this.entries = entries;
        this.tag = tag;
    }
}
