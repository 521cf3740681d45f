package unnamed;

/** Stand-in for Compose's Modifier as the Kotlin screens name it (see Modifier). */
public class UiModifier extends Modifier {
    UiModifier(Object[] props) {
        super(props);
    }
}
