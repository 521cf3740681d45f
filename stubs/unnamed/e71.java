package unnamed;

/** Stand-in for Compose's AnimationSpec under its obfuscated name (only the type is used). */
public interface e71 {
}
