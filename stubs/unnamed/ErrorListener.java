package unnamed;

/** Stand-in for Media3 Transformer's internal error listener. */
public interface ErrorListener {
    void onError(MediaError error);
}
