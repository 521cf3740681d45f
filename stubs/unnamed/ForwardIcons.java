package unnamed;

/** Stand-in for the material icon cache of Filled.FastForward under a descriptive name. */
public final class ForwardIcons {
    public static ImageVector fastForward;

    private ForwardIcons() {
    }
}
