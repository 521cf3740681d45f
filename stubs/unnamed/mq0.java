package unnamed;

/** Stand-in for Compose's Modifier under an obfuscated name (see Modifier). */
public class mq0 extends UiModifier {
    mq0(Object[] props) {
        super(props);
    }
}
