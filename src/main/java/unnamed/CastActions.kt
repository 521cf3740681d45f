package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * The now-playing screen's hold buttons: kinds 8 and 10 start rewinding and fast-forwarding on the
 * sender, 9 and 11 resume play; nothing happens without a sender's player.
 */
class ViewModelAction(private val viewModel: PlaybackViewModel, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        val player = viewModel.service?.dacpPlayer
        when (kind.toInt()) {
            8 -> player?.beginRewind()
            10 -> player?.beginFastForward()
            9, 11 -> player?.resume()
        }
        return Unit
    }
}

/** The receiver-volume slider: kind 1 sets the volume (a fraction), 2 steps it (a direction), 3 reads it again. */
class VolumeAction(private val state: SystemVolumeState, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        when (kind.toInt()) {
            1 -> state.set(value as Float)
            2 -> state.adjust(value as Int)
            3 -> state.refresh()
        }
        return Unit
    }
}

/** The sender-volume slider's change (kind 17): holds the dragged value and sets it on the sender. */
class ClientVolumeAction(private val viewModel: PlaybackViewModel, private val pending: MutableValue, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        pending.value = value
        viewModel.service?.dacpPlayer?.setVolume(value as Float)
        return Unit
    }
}

/** The sender-volume slider's step (kind 0): a tenth up or down (the direction's sign) from fraction. */
class ClientVolumeCommit(private val viewModel: PlaybackViewModel, private val fraction: Float, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        viewModel.service?.dacpPlayer?.setVolume(fraction + 0.1f * (value as Int))
        return Unit
    }
}

/** The end of a sender-volume drag (kind 12): the held value goes, so the sender's reported volume shows. */
class StateAction(private val pending: MutableValue, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        pending.value = null
        return Unit
    }
}

/** A button's focus callback (kind 8): keeps whether it has focus. */
class StateCallback(private val focused: MutableState<Boolean>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        focused.value = (value as FocusState).isFocused
        return Unit
    }
}

/** A slider's step action: kind 0 steps up (+1), 1 down (-1). */
class StepAction(private val onStep: (Any?) -> Any?, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = onStep(if (kind.toInt() == 0) 1 else -1)
}

/** A slider's semantics (kind 4): its content description is the label. */
class StringCapturingLambda(private val label: String, private val kind: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        (value as MutableMap<String, Any?>)["desc"] = label
        return Unit
    }
}

/** The player overlay's tap handler (kind 1): each tap counts. */
class PointerCounterHandler(private val count: MutableValue, private val kind: Byte) : PointerInputEventHandler {
    override fun onPress() {}

    override fun onRelease() {
        count.value = (count.value as Int) + 1
    }
}

/** A hold button's handler (kind 1): press on pressing, release on letting go. */
class ActionPointerHandler(private val press: () -> Any?, private val release: () -> Any?, private val kind: Byte) : PointerInputEventHandler {
    override fun onPress() {
        press()
    }

    override fun onRelease() {
        release()
    }
}
