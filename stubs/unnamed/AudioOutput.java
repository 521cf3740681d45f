package unnamed;

/** Stand-in for a Media3 player internal under a renamed name: the audio sink (DispatchTask kind 6). */
public final class AudioOutput {
    public CapabilitiesWatcher capabilities;
}
