package unnamed;

/** Stand-in for a bundled one-argument callback type under a descriptive name (b is invoke; see ts0). */
public interface Callback extends ts0 {
}
