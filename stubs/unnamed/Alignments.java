package unnamed;

/** Stand-in for Compose's Alignment values and BoxScope under descriptive names; nothing is placed, so they hold nothing. */
public final class Alignments {
    public static final sl horizontalStart = new sl();
    public static final sl centerHorizontally = new sl();
    public static final tl top = new tl();
    public static final tl centerVertically = new tl();
    public static final Object center = new Object();
    public static final Object progressAlignment = new Object();
    public static final Object TOP_START = new Object();
    public static final Object CONTROLS_POSITION = new Object();
    public static final Object STATS_POSITION = new Object();
    public static final Object MESSAGE_POSITION = new Object();
    public static final BoxScope BOX_SCOPE = new BoxScope();

    private Alignments() {
    }

    /** BoxScope: align places a child (not recorded). */
    public static final class BoxScope {
        public Modifier align(Object alignment) {
            return Modifier.Companion;
        }
    }
}
