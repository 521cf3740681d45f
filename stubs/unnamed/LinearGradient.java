package unnamed;

import java.util.List;

/** Stand-in for Compose's linear gradient Brush; not drawn. */
public final class LinearGradient {
    public LinearGradient(long endOffset, List colors) {
    }
}
