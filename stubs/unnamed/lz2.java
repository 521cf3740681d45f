package unnamed;

/** Stand-in for Guava's Supplier under its bundled obfuscated name. */
public interface lz2 extends com.google.common.base.Supplier<Object> {
}
