package unnamed;

/**
 * Stand-in for an R8-merged class under a renamed name; EventNotifier holds its kind 16 and releases it on
 * close. What that kind released is not in the tree, so release() does nothing.
 */
public final class ImageCache {
    public final byte kind;

    public ImageCache(byte kind) {
        this.kind = kind;
    }

    public void release() {
    }
}
