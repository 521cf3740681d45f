package unnamed;

/** Stand-in for Compose modifier helpers under their obfuscated holder name: L materializes (as is), u chains. */
public final class gk {
    private gk() {
    }

    public static mr1 L(bu0 composer, mr1 modifier) {
        return modifier;
    }

    public static mr1 u(mr1 modifier, mq0 other) {
        return modifier.then(other);
    }
}
