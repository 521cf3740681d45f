package unnamed;

/** Stand-in for the unidentified receiver type of CoroutineStep's second block (only cast to here). */
public interface n30 {
}
