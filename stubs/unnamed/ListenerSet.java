package unnamed;

/** Stand-in for the unidentified listener set; ListenerBinding only checks that DEFAULT exists. */
public final class ListenerSet {
    public static final ListenerSet DEFAULT = new ListenerSet();
}
