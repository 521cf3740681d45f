package unnamed;

/** Stand-in for Compose's MutableInteractionSource. */
public interface MutableInteractionSource {
}
