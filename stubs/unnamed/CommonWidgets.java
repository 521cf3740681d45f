package unnamed;

/** Stand-in for the cache of the Filled.MusicNote icon under a descriptive name. */
public final class CommonWidgets {
    public static ImageVector musicNoteIcon;

    private CommonWidgets() {
    }

}
