package unnamed;

import android.graphics.Bitmap;

/** Stand-in for Media3's sequence asset loader: the items it loops over, the current item's job, and its outputs. */
public abstract class CaptureSession {
    public boolean cancelled;
    public boolean ready;
    public long frameTime;
    public int itemIndex;
    public int loops;
    public ItemList items;
    public CaptureJob job;
    public TrackFactory trackFactory;
    public Object callbacks;

    public abstract void deliverBitmap(Bitmap bitmap);

    public abstract void prepare();

    public abstract void fail(MediaError error);
}
