package unnamed;

/** Stand-in for Compose's KeyboardOptions under its obfuscated name: a capitalization (0 unset), b keyboard type (-1 unset, 3 number). */
public final class w91 {
    public final int a;
    public final int b;

    public w91(int capitalization, int keyboardType) {
        this.a = capitalization;
        this.b = keyboardType;
    }
}
