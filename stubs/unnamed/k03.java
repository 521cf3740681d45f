package unnamed;

/** Stand-in for FlatBuffers' Utf8 codec (renamed): o is the shared default a table creates on first use. */
public class k03 {
    public static k03 o;
}
