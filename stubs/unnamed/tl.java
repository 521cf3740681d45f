package unnamed;

/** Stand-in for Compose's Alignment.Vertical under its obfuscated name. */
public final class tl {
    tl() {
    }
}
