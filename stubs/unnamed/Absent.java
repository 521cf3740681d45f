package unnamed;

/** Stand-in for the absent FeatureState under a renamed name. */
public final class Absent implements FeatureState {
    public static final Absent VALUE = new Absent();

    private Absent() {
    }
}
