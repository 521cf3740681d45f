package unnamed;

/** Stand-in for the present FeatureState under a renamed name. */
public final class Present implements FeatureState {
    public static final Present VALUE = new Present();

    private Present() {
    }
}
