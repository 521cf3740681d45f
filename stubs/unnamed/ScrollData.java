package unnamed;

/** Stand-in for Compose's weight parent data. */
public class ScrollData {
    public float value;
}
