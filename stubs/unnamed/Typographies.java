package unnamed;

/** Stand-in for Material3's LocalTypography under another name (za3.a). */
public final class Typographies {
    public static final nh0 localTypography = za3.a;

    private Typographies() {
    }
}
