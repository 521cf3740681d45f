package unnamed;

/** Stand-in for Kotlin's Reflection.getOrCreateKotlinClass under a renamed name. */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static ClassReference of(Class<?> type) {
        return new ClassReference(type);
    }
}
