package unnamed;

/** Stand-in for Media3 UI's progress state under its obfuscated name: b the position, d the duration (g is the value in ms). */
public final class mc2 {
    public final Value b = new Value();
    public final Value d = new Value();

    public static final class Value {
        public long ms;

        public long g() {
            return ms;
        }
    }
}
