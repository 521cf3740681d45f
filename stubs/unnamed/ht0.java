package unnamed;

/** Stand-in for the bundled Kotlin two-argument function type under its renamed name (i is invoke; also BinaryFunction). */
@FunctionalInterface
public interface ht0 extends BinaryFunction {
    Object i(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
