package unnamed;

/** Stand-in for Compose's Alignment values under another name. */
public final class AlignmentValues {
    public static final tl VERTICAL_CENTER = f6.z;
    public static final sl START = f6.A;
    public static final Object CENTER = Alignments.center;

    private AlignmentValues() {
    }
}
