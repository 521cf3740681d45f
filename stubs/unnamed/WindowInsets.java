package unnamed;

/** Stand-in for Compose's WindowInsets: a bottom, b top, c right, d left, in pixels. */
public interface WindowInsets {
    /** No insets on any side. */
    WindowInsets EMPTY = new WindowInsets() {
        @Override
        public int a(IntrinsicMeasureScope density) {
            return 0;
        }

        @Override
        public int b(IntrinsicMeasureScope density) {
            return 0;
        }

        @Override
        public int c(IntrinsicMeasureScope density, LayoutDirection layoutDirection) {
            return 0;
        }

        @Override
        public int d(IntrinsicMeasureScope density, LayoutDirection layoutDirection) {
            return 0;
        }
    };

    int a(IntrinsicMeasureScope density);

    int b(IntrinsicMeasureScope density);

    int c(IntrinsicMeasureScope density, LayoutDirection layoutDirection);

    int d(IntrinsicMeasureScope density, LayoutDirection layoutDirection);
}
