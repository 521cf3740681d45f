package unnamed;

/**
 * Stand-in for a merged helper holder under a descriptive name: Compose UI's materializeModifier (the modifier
 * as is) and the Kotlin Intrinsics.areEqual.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
