package unnamed;

/** Stand-in for Compose's VisualTransformation; its static a and d throw IllegalArgumentException and IllegalStateException (Kotlin's require and check failing). */
public class VisualTransformation {
    public static void a() {
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static void d() {
        throw new IllegalStateException("Check failed.");
    }
}
