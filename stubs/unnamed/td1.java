package unnamed;

/** Stand-in for the unidentified target whose l(int) CoroutineStep's first block calls. */
public interface td1 {
    void l(int value);
}
