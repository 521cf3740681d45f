package unnamed;

import android.content.Context;


/** Stand-in for the artwork image loader's configuration under a descriptive name. */
public final class LoaderConfig {
    public LoaderConfig(Context context) {
    }
}
