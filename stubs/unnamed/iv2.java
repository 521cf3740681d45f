package unnamed;

/** Stand-in for Compose UI's SoftwareKeyboardController under its obfuscated name. */
public interface iv2 {
}
