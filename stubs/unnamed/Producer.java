package unnamed;

/** Stand-in for the bundled Kotlin no-argument function type under the name Producer (produce is invoke). */
public interface Producer {
    Object produce();
}
