package unnamed;

/** Stand-in for the Compose runtime's composer under its obfuscated name: the one concrete composer (see Composer). */
public final class bu0 extends UiComposer {
    bu0(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
