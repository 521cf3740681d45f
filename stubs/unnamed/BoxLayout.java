package unnamed;

/** Stand-in for Compose's Box measure policy (maybeCachedBoxMeasurePolicy) under a descriptive name: the Box kind. */
public final class BoxLayout {
    static final Object BOX = new Object() {
        @Override
        public String toString() {
            return "Box";
        }
    };

    private BoxLayout() {
    }

    public static Object measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BOX;
    }
}
