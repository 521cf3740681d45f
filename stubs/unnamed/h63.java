package unnamed;

/** Stand-in for Media3 UI's time format under its obfuscated name: a chooses the duration over the position. */
public final class h63 {
    public final boolean a;

    public h63(int kind) {
        this.a = kind != 0;
    }
}
