package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Compose's AlignmentLines: the last calculated lines and whether the parent's measure or layout used them. */
public final class AlignmentLines {
    public final Map values = new HashMap();
    public boolean requiresMeasure;
    public boolean requiresLayout;
    public boolean isCalculating;
}
