package unnamed;

/** Stand-in for Material3's LocalTypography under its obfuscated holder name (a). */
public final class za3 {
    public static final nh0 a = new nh0(Typography::new);

    private za3() {
    }
}
