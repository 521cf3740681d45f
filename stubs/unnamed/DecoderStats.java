package unnamed;

/** Stand-in for a Media3 player internal under a renamed name (DispatchTask kind 4). */
public final class DecoderStats {
}
