package unnamed;

/** Stand-in for Compose's KeyboardType value class under its obfuscated name. */
public final class f31 {
    public final int a;

    public f31(int value) {
        this.a = value;
    }
}
