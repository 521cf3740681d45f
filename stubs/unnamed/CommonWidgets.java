package unnamed;

/** Stand-in for Compose's Spacer (shows nothing, not recorded) and the cache of the Filled.MusicNote icon under a descriptive name. */
public final class CommonWidgets {
    public static ImageVector musicNoteIcon;

    private CommonWidgets() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
    }
}
