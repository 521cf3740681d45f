package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's WrapContentNode: offsetFunction is its alignment callback (free space, layout direction) to offset. */
public class LayoutOwner extends ModifierNode {
    public Function2 offsetFunction;
}
