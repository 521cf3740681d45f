package unnamed;

/** Stand-in for the bundled Kotlin Pair under a renamed name. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
