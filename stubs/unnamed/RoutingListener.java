package unnamed;

/** Stand-in for a Media3 player internal under a renamed name: the audio-routing listener (DispatchTask kind 5 and 6). */
public final class RoutingListener {
    public Object handler;
    public Object callback;
    public Object sink;
}
