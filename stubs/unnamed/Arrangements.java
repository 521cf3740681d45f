package unnamed;

/** Stand-in for Compose's Arrangement values under a descriptive name (rh's). */
public final class Arrangements {
    public static final vc columnArrangement = rh.f;
    public static final vc TOP = rh.f;
    public static final vc rowArrangement = rh.b0(0f);

    private Arrangements() {
    }
}
