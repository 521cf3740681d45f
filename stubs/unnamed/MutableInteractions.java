package unnamed;

/** Stand-in for Compose's MutableInteractionSource under a descriptive name; no interactions arrive here. */
public final class MutableInteractions {
}
