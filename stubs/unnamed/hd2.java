package unnamed;

/** Stand-in for the bundled Kotlin stdlib's Random under its renamed name: o is Random.Default, p the platform generator. */
public final class hd2 {
    public static final gd2 o = new gd2();
    public static final gd2 p = o;

    private hd2() {
    }
}
