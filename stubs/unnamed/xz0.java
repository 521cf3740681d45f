package unnamed;

/** Stand-in for Compose's Shape under its obfuscated name; nothing is drawn, so it holds nothing. */
public final class xz0 {
    xz0() {
    }
}
