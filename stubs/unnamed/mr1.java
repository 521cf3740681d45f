package unnamed;

/** Stand-in for Compose's Modifier under its obfuscated name; every modifier value is one (see Modifier). */
public class mr1 extends mq0 {
    mr1(Object[] props) {
        super(props);
    }
}
