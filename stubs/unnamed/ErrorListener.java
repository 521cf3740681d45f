package unnamed;

/** Stand-in for Media3 Transformer's internal error listener; locator and holder are what TaskRunnable2's default kind reads. */
public abstract class ErrorListener {
    public Locator locator;
    public Holder holder;

    public abstract void onError(MediaError error);
}
