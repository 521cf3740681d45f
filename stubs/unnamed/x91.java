package unnamed;

/** Stand-in for Compose's KeyboardCapitalization value class under its obfuscated name. */
public final class x91 {
    public final int a;

    public x91(int value) {
        this.a = value;
    }
}
