package unnamed;

/** Stand-in for Compose's ComposableLambda under the name ContentOwner (ComposableContent implements it). */
public interface ContentOwner extends BinaryFunction {
}
