package unnamed;

/** Stand-in for the Compose runtime's composer as the Kotlin screens name it; all members are in Composer. */
public class UiComposer extends Composer {
    UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
