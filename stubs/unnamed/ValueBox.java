package unnamed;

/** Stand-in for a Media3 player internal under a renamed name (DispatchTask kind 12). */
public final class ValueBox {
    public Object value;
}
