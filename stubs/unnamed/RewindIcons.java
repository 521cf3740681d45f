package unnamed;

/** Stand-in for the material icon cache of Filled.FastRewind under a descriptive name. */
public final class RewindIcons {
    public static ImageVector fastRewind;

    private RewindIcons() {
    }
}
