package unnamed;

import kotlin.Lazy;

/** Stand-in for the bundled Kotlin stdlib's SynchronizedLazyImpl under its renamed name, over the real lazy. */
public final class rb3 implements sb1 {
    private final Lazy<?> lazy;

    rb3(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }
}
