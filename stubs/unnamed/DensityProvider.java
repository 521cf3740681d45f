package unnamed;

import android.content.Context;

/** Stand-in for androidx.window's density source. */
public interface DensityProvider {
    float getDensity(Context context);
}
