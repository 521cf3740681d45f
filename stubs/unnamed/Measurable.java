package unnamed;

/** Stand-in for Compose's Measurable (also spelled bn1, which extends it): measure takes packed constraints (ConstraintsKt). */
public interface Measurable {
    ListElement measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
