package unnamed;

/** Stand-in for an unidentified holder of an AtomicCounter. */
public class CounterBox {
    public Object counter;
}
