package unnamed;

/** Placeholder for the constant SortedIndexBuilder gives VectorizedKeyframesSpec last (its default easing by position; unidentified). */
public final class EmptyRange {
    public static final EmptyRange EMPTY = new EmptyRange();

    private EmptyRange() {
    }
}
