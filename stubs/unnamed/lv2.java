package unnamed;

/** Stand-in for Compose's SolidColor brush under its obfuscated name. */
public final class lv2 {
    public lv2(long color) {
    }
}
