package unnamed;

import java.util.List;

/** Stand-in for Compose's linear gradient Brush under its obfuscated name; not drawn. */
public final class uf1 {
    public uf1(long endOffset, List colors) {
    }
}
