package unnamed;

/** Stand-in for Kotlin's Ref.LongRef. */
public class LongHolder {
    public long value;
}
