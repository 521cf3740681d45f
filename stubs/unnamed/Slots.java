package unnamed;

/** Stand-in for Compose's Composer.Empty under the name Slots.EMPTY: the same object as hz.a. */
public final class Slots {
    public static final EmptyMarker EMPTY = hz.a;

    private Slots() {
    }
}
