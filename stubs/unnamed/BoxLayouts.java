package unnamed;

/** Stand-in for Compose's Box measure policy under another name: the Box kind. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static Object boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxLayout.BOX;
    }
}
