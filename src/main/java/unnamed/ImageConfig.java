/*
 * Collects image-loading settings from a BitmapLoaderBuilder: a DefaultDataSourceFactory built
 * from the builder's context, a task executor, decode options and a sample size. When the builder
 * sets no executor, it substitutes a shared default executor.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

public final class ImageConfig {
    public static final lz2 DEFAULT_POOL = lg1.w(new DefaultValueProvider((byte) 1));

    public final DefaultDataSourceFactory memoryCache;

    public final TaskExecutor dispatcher;

    public final BitmapFactory.Options decodeOptions;
    public final int sampleSize;

    public ImageConfig(BitmapLoaderBuilder builder) {
        this.memoryCache = new DefaultDataSourceFactory((Context) builder.context, (byte) 9);

        // Falls back to the shared default when the builder provides none.
        TaskExecutor taskExecutor = (TaskExecutor) builder.executor;
        if (taskExecutor == null) {
            taskExecutor = (TaskExecutor) DEFAULT_POOL.get();
            // Throws NullPointerException here if the shared default is null, so a null dispatcher
            // is never stored.
            taskExecutor.getClass();
        }
        this.dispatcher = taskExecutor;
        this.decodeOptions = (BitmapFactory.Options) builder.decodeOptions;
        this.sampleSize = builder.sampleSize;
    }
}
