package unnamed;

/** Stand-in for a Media3 player internal under a renamed name: an audio-track listener (TaskRunnable2 kind 2). */
public interface TrackListener {
}
