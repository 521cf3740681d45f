package unnamed;

/** Stand-in for Material3's LocalTypography under a descriptive name (za3.a). */
public final class TypographyLocals {
    public static final nh0 localTypography = za3.a;
    public static final nh0 LOCAL_TYPOGRAPHY = za3.a;

    private TypographyLocals() {
    }
}
