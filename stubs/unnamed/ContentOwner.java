package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's ComposableLambda under the name ContentOwner (ComposableContent implements it). */
public interface ContentOwner extends Function2 {
}
