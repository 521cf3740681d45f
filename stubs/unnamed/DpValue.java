package unnamed;

/** Stand-in for Compose's Dp (a boxed value in dp) under a descriptive name. */
public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }
}
