package unnamed;

/** Stand-in for Compose's Measurable: measure takes packed constraints (ConstraintsKt). */
public interface Measurable {
    ListElement measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
