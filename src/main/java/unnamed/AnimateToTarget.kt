/*
 * Brings an animatable to a float target, returning at once when the current value already equals
 * it. Without animation the target is handed over directly as a FloatValue; with animation,
 * Animations.animateWith runs with a spec chosen according to kind. Kinds 0 and 1 compare the
 * current value with zero and with thresholds from state (MinTargets or TargetChoices), and use
 * null when nothing matches. Any other kind treats state as a MutableState that holds the spec
 * from the previous call, and stores animationSpec there for the next call.
 */
package unnamed

// Moves the animatable to the target: snaps when not animated, otherwise animates
// with a value picked from the current value (kinds 0 and 1) or the previously
// used one (other kinds).
internal suspend fun animateToTarget(
    kind: Int,
    animatable: fd,
    target: Float,
    animated: Boolean,
    animationSpec: AnimationSpec,
    state: Any,
) {
    // The type that state is cast to depends on kind, so a mismatched state throws
    // ClassCastException.
    when (kind) {
        0 -> {
            val thresholds = state as MinTargets
            val current = animatable.e.value as FloatValue

            if (current == FloatValue(target)) return

            if (!animated) {
                animatable.e(FloatValue(target))
                return
            }

            // Example: a current value of 0 picks FinishSpec(0L); a nonzero current equal to
            // thresholds.primary picks FlowSpec.
            val spec: AnimationSpec? =
                when {
                    current == FloatValue(0f) -> FinishSpec(0L)
                    current == thresholds.primary -> FlowSpec()
                    current == FloatValue(0f) -> BindingSpec()
                    else -> null
                }

            Animations.animateWith(
                animatable,
                target,
                spec,
                animationSpec,
            )
        }
        1 -> {
            val thresholds = state as TargetChoices
            val current = animatable.e.value as FloatValue

            if (current == FloatValue(target)) return

            if (!animated) {
                animatable.e(FloatValue(target))
                return
            }

            val spec: AnimationSpec? =
                when {
                    current == FloatValue(0f) -> FinishSpec(0L)
                    current == thresholds.primary -> FlowSpec()
                    current == FloatValue(0f) -> BindingSpec()
                    // Only kind 1 checks the secondary threshold, which picks LockSpec.
                    current == thresholds.secondary -> LockSpec()
                    else -> null
                }

            Animations.animateWith(
                animatable,
                target,
                spec,
                animationSpec,
            )
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val prev = state as MutableState<AnimationSpec>
            val current = animatable.e.value as FloatValue

            if (current == FloatValue(target)) return

            if (!animated) {
                animatable.e(FloatValue(target))
            } else {
                Animations.animateWith(
                    animatable,
                    target,
                    prev.value,
                    animationSpec,
                )
            }
            // Recorded after a snap as well, so the next animated call uses the latest spec.
            prev.value = animationSpec
        }
    }
}
