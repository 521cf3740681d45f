package unnamed;

/** Stand-in for Material3's ShapeKeyTokens under a descriptive name. */
public final class ShapeKeys {
    public static final Object BUTTON_SHAPE = ShapeToken.CornerFull;

    private ShapeKeys() {
    }
}
