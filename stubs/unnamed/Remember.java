package unnamed;

/** Stand-in for Compose's Composer.Empty under the name Remember.EMPTY: the same object as hz.a. */
public final class Remember {
    public static final EmptyMarker EMPTY = hz.a;

    private Remember() {
    }
}
