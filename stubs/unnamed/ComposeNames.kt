// Stand-ins: the Kotlin screens' names for the Compose stand-in's types (vectors, lambdas, states, callbacks, theme, shapes).
package unnamed


typealias RestartableLambda = ComposableContent
typealias WeightModifier = qb1
typealias MutableValue = MutableState<Any?>
typealias NoArgCallback = () -> Any?
typealias ActionCallback = () -> Any?
typealias ValueProvider = () -> Any?
typealias ValueCallback = Callback
