package unnamed;

/** Stand-in for Compose's DurationBasedAnimationSpec under a descriptive name: build is vectorize. */
public interface IndexBuilder {
    SortedIndex build(TwoWayConverterImpl converter);
}
