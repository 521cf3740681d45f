package unnamed;

/** Stand-in for the unidentified androidx.core class whose int WindowInsetsCompat.applyToView reads into an unused local. */
public final class ViewSupport {
    public static int flags;

    private ViewSupport() {
    }
}
