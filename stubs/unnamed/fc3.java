package unnamed;

/** Stand-in for Media3's Util (renamed): b is EMPTY_BYTE_ARRAY; a is an unidentified string constant, read only to load the class. */
public final class fc3 {
    public static final String a = "";
    public static final byte[] b = new byte[0];

    private fc3() {
    }
}
