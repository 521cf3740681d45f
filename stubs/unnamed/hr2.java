package unnamed;

/** Stand-in for Compose's Shape interface under its obfuscated name; nothing is drawn, so it declares nothing. */
public interface hr2 {
}
