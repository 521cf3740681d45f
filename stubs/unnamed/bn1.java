package unnamed;

/** Stand-in for Compose's Measurable under its obfuscated name: d is measure. */
public interface bn1 extends Measurable {
    default ListElement d(long constraints) {
        return measure(constraints);
    }
}
