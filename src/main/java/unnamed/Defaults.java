/*
 * Builds one shared SharedConfig when the class loads, from a ConfigFactory, and exposes it
 * statically.
 */
package unnamed;

public abstract class Defaults {
    public static final SharedConfig defaultInstance;

    static {
        ConfigFactory defaultConfigFactory = new ConfigFactory((byte) 8);

        defaultInstance = new SharedConfig(defaultConfigFactory, (byte) 0);
    }
}
