package unnamed;

/** Stand-in for the Kotlin Unit as a pointerInput key, under a descriptive name. */
public final class UnitKey {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitKey() {
    }
}
