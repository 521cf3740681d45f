package unnamed;

/** Stand-in for Material3's ButtonElevation under a descriptive name: the shadow elevation as a state of DpValue. */
public final class ElevationSpec {
    private final float elevation;

    public ElevationSpec(float elevation) {
        this.elevation = elevation;
    }

    public State<Object> shadowElevation(boolean enabled, MutableInteractions interactions, Composer composer, int changed) {
        DpValue value = new DpValue(elevation);
        return () -> value;
    }
}
