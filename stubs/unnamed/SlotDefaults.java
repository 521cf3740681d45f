package unnamed;

/** Stand-in for Compose's Composer.Empty under the name SlotDefaults.EMPTY: the same object as hz.a. */
public final class SlotDefaults {
    public static final EmptyMarker EMPTY = hz.a;

    private SlotDefaults() {
    }
}
