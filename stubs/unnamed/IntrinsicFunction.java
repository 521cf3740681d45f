package unnamed;

/**
 * Stand-in for Kotlin's FunctionReferenceImpl (renamed): the reference's arity, owner, name and
 * signature. Not the real class, as javac cannot combine its raw Function with the generic ts0.
 */
public abstract class IntrinsicFunction {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public IntrinsicFunction(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
