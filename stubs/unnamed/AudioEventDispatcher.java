package unnamed;

/** Stand-in for a Media3 player internal under a renamed name: audio events to the player's listeners (DispatchTask kind 3 and 4). */
public final class AudioEventDispatcher {
    public Listener listener;

    public static final class Listener {
        public Player player;
    }

    public static final class Player {
        public AudioListener audioListener;
        public AnalyticsDispatcher analytics;
    }

    public interface AudioListener {
        void onTrackInfo(AudioTrackInfo info);
    }
}
