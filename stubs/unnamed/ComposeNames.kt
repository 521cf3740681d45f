// Stand-ins: the Kotlin screens' names for the Compose stand-in's types (vectors, lambdas, states, callbacks, theme, shapes).
package unnamed


typealias ImageVector = b31
typealias VectorIcon = b31
typealias ItemState = b31
typealias RestartableLambda = ComposableContent
typealias WeightModifier = qb1
typealias MutableValue = MutableState<Any?>
typealias NoArgCallback = () -> Any?
typealias ActionCallback = () -> Any?
typealias ValueProvider = () -> Any?
typealias ValueCallback = Callback
typealias AppColors = yv
typealias ColorScheme = yv
typealias ColorPalette = yv
typealias AppTypography = xa3
typealias Typography = xa3
typealias TypographySet = xa3
typealias PresetShape = ShapeSpec
typealias CornerShape = xz0
