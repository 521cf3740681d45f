package unnamed;

/**
 * Stand-in for Media3's ExoPlayerImpl (renamed) as MediaRouteQueue.setTrack uses it: Z checks the
 * calling thread, l.u is the playback thread's handler, m.f sends a listener event.
 */
public abstract class yl0 {
    public Internal l;
    public Events m;

    public abstract void Z();

    public static class Internal {
        public q03 u;
    }

    public interface Events {
        void f(int eventFlag, Object event);
    }
}
