package unnamed;

/** Stand-in for Media3 UI's player state holder under its obfuscated name (only passed through). */
public interface v40 {
}
