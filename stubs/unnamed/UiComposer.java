package unnamed;

/** Stand-in for the Compose runtime's composer as the Kotlin screens name it; the one concrete composer (see Composer). */
public final class UiComposer extends bu0 {
    UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
