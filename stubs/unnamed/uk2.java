package unnamed;

/** Stand-in for the unidentified receiver type of CoroutineStep's first block (only cast to). */
public interface uk2 {
}
