package unnamed;

import kotlin.jvm.internal.Lambda;

/** Stand-in for the bundled Kotlin Lambda base class under its obfuscated name (the constructor takes the arity). */
public abstract class da1 extends Lambda<Object> {
    public da1(int arity) {
        super(arity);
    }
}
