package unnamed;

import android.content.Context;

/** Stand-in for Media3's DefaultDataSource.Factory (the bitmap loader's data sources), renamed from ImageCache in ImageConfig. */
public final class DefaultDataSourceFactory {
    public final Context context;

    public DefaultDataSourceFactory(Context context, byte kind) {
        this.context = context;
    }
}
