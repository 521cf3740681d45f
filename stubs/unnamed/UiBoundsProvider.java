package unnamed;

import android.content.ContextWrapper;

/** Stand-in for androidx.window's bounds calculator as EqualityPolicy implements it. */
public interface UiBoundsProvider {
    UiBounds findUiContextBounds(ContextWrapper context, DensityProvider densityProvider);
}
