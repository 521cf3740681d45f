package unnamed;

/** Stand-in for androidx.emoji2's emoji-end search callback under its obfuscated name: q is the end of the emoji at the index, -1 when none. */
public final class xi0 {
    public int q = -1;

    public xi0(int index) {
    }
}
