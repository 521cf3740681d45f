package unnamed;

/** Stand-in for Compose's layout weight modifier element; not measured, so it adds nothing. */
public final class LayoutWeightElement extends Modifier {
    public LayoutWeightElement(float weight, boolean fill) {
        super(new Object[0]);
    }
}
