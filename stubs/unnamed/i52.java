package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** Stand-in for Compose's CompositionLocalMap under its obfuscated name. */
public final class i52 {
    public final CompositionLocalMap map;

    public i52(CompositionLocalMap map) {
        this.map = map;
    }
}
