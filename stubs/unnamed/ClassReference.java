package unnamed;

/** Stand-in for Kotlin's KClass (ClassReference) under its name: the Java class. */
public final class ClassReference {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }
}
