// Stand-ins for Compose UI's semantics node and accessibility action types under renamed names (CastComposables.addSetProgressAction).
package unnamed

class SemanticsNode(val config: Config) {
    class Config(val values: Map<Any, Any?>)
}

object SemanticsProperties {
    val setProgress = Any()
}

class SetProgressAction(val label: String?)

class AccessibilityAction(val action: Any?, val id: Int, val label: CharSequence?, val command: Any?)

class AccessibilityInfo {
    val actions = ArrayList<AccessibilityAction>()

    fun addAction(action: AccessibilityAction) {
        actions.add(action)
    }
}
