// Stand-in: the Kotlin screens' name for a mutable state of any value.
package unnamed

typealias MutableValue = MutableState<Any?>
