package unnamed;

/** Stand-in for Media3's DataSourceBitmapLoader.Builder under its renamed name: the context, executor (null: the shared default), decode options and sample size. */
public final class BitmapLoaderBuilder {
    public Object context;
    public Object executor;
    public Object decodeOptions;
    public int sampleSize;
}
