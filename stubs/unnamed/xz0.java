package unnamed;

/** Stand-in for Compose's Shape under its obfuscated name; nothing is drawn, so it holds nothing. */
public class xz0 {
    xz0() {
    }
}
