package unnamed;

/** Stand-in for Kotlin's BaseContinuationImpl (a compiled suspend lambda). */
public interface ContinuationBase {
}
