package unnamed;

/** Stand-in for the unidentified listener TimelineListenerAdapter passes errors to. */
public interface PlayerListener {
    void onError(MediaError error);
}
