package unnamed;

/** Stand-in for Compose's background modifier and Color(argb) under a descriptive name; nothing is drawn. */
public final class ColorModifiers {
    private ColorModifiers() {
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier.then(null);
    }

    public static long color(long argb) {
        return argb;
    }
}
