package unnamed;

/** Stand-in for Material 3's default icon size, 24 dp. */
public final class Dimens {
    public static final float ICON_SIZE = 24.0F;
}
