package unnamed;

/** Stand-in for Media3's ColorInfo under its obfuscated name: a standard, b range, c transfer (-1 unset), d HDR static info. */
public final class uv {
    public int a = -1;
    public int b = -1;
    public int c = -1;
    public byte[] d;
}
