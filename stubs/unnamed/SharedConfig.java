package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the Compose composition-local type under a renamed name, as UpnpXmlMapper kind 11 holds LocalContext;
 * Defaults makes one from its default value's factory (kind 0, a static local).
 */
public class SharedConfig {
    /** The default value's factory; null where a subclass holds a real local (CompositionLocal). */
    public final Function0<?> defaultFactory;

    public SharedConfig() {
        this(null, (byte) 0);
    }

    public SharedConfig(Function0<?> defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
    }
}
