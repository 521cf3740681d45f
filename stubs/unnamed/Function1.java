package unnamed;

/** Stand-in for the bundled Kotlin one-argument function type under its own name in this package. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
