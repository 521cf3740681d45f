package unnamed;

/** Stand-in for an unidentified composable at the top of the settings column (ci.e); it emits nothing here. */
public final class ci {
    private ci() {
    }

    public static void e(int changed, bu0 composer) {
    }
}
