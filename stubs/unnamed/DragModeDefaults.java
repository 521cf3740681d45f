package unnamed;

/** Stand-in for Compose's selection adjustment used on long press. */
public final class DragModeDefaults {
    public static final Object LONG_PRESS = new Object();

    private DragModeDefaults() {
    }
}
