package unnamed;

/** Stand-in for Compose's background modifier and Color(argb) under another name; nothing is drawn. */
public final class DrawHelpers {
    private DrawHelpers() {
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier.then(null);
    }

    public static long colorFromArgb(long argb) {
        return argb;
    }
}
