package unnamed;

/** Stand-in for a bundled Compose throw helper under its obfuscated holder name: b throws IllegalStateException. */
public final class m51 {
    private m51() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
