package unnamed;

/** Stand-in for a Media3 player internal under a renamed name (DispatchTask kind 3). */
public final class AudioTrackInfo {
}
