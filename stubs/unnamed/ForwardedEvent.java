package unnamed;

/** Stand-in for a Media3 player internal under a renamed name (DispatchTask kind 11). */
public final class ForwardedEvent {
    public Origin source;

    public static final class Origin {
        public Object value;
    }
}
