package unnamed;

/** Stand-in for Compose's AnimationVector (renamed): only used as a type by Solver. */
public abstract class zd {
}
