package unnamed;

/** Stand-in for Compose's Composer.Empty under the name ComposerConstants.EMPTY: the same object as hz.a. */
public final class ComposerConstants {
    public static final EmptyMarker EMPTY = hz.a;

    private ComposerConstants() {
    }
}
