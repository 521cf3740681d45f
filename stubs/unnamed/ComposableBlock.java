package unnamed;

import kotlin.jvm.functions.Function4;

/** Stand-in for Compose's ComposableLambda as a four-argument function (two parameters, composer, changed) under the name ComposableBlock. */
public interface ComposableBlock extends Function4<Object, Object, Object, Object, Object> {
}
