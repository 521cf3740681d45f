package unnamed;

/** Stand-in for Compose's MutableInteractionSource under its obfuscated name. */
public interface iu1 {
}
