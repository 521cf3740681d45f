package unnamed;

/** Stand-in for Compose's KeyboardOptions: a capitalization (0 unset), b keyboard type (-1 unset, 3 number). */
public final class KeyboardOptions {
    public final int a;
    public final int b;

    public KeyboardOptions(int capitalization, int keyboardType) {
        this.a = capitalization;
        this.b = keyboardType;
    }
}
