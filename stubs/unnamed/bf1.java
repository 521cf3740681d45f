package unnamed;

/** Stand-in for bundled helpers under an obfuscated holder name: h is Kotlin's checkNotNull with a message; f is Media3 UI's progress-state provider (renders nothing here). */
public final class bf1 {
    private bf1() {
    }

    public static void h(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void f(v40 value, int kind, n30 handle, ComposableContent content, Composer composer, int changed) {
    }
}
