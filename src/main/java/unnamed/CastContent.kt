package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** The home screen button's label. */
class ReceiverButtonLabel(private val label: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        val dirty = changed as Int
        if (c.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
            TextComposables.text(StringResources.get(label, c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}

/**
 * The player overlay's controls (kind 0): Close for the secondary action and Save video for the primary. Their icons
 * are not known; the overlay stops the video and saves it (VideoDownloader, whose only place is the playing video).
 */
class OverlayControlsContent(private val secondary: () -> Any?, private val primary: () -> Any?, private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        ButtonKt.Button(secondary, Modifier.Companion, false, null, null, null, null, ComposableLambdas.rememberComposableLambda(-1, ControlIcon(close, com.shervin.cast.R.string.cd_close), c), c, 0)
        ButtonKt.Button(primary, Modifier.Companion, false, null, null, null, null, ComposableLambdas.rememberComposableLambda(-2, ControlIcon(download, com.shervin.cast.R.string.cd_save_video), c), c, 0)
        return Unit
    }

    private class ControlIcon(private val icon: ImageVector, private val description: Int) : (Any?, Any?, Any?) -> Any? {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
            IconComposables.icon(icon, StringResources.get(description, composer as Composer), Modifier.Companion, 0L, composer, 0, 0)
            return Unit
        }
    }

    private companion object {
        val close = VectorBuilder("Filled.Close", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build()
        val download = VectorBuilder("Filled.Download", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build()
    }
}

/** The player overlay's message (kind 1): its text. */
class MessageContent(private val message: State<*>, private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        TextComposables.text(message.value as String, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 131070)
        return Unit
    }
}

/** Shows the player overlay's controls, then hides them after three seconds (kind 0). */
class VisibilityEffect(private val visible: MutableValue, completion: Continuation<*>?, private val kind: Byte) : SuspendBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = ::run.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)

    private suspend fun run() {
        visible.value = true
        delay(3000)
        visible.value = false
    }
}

/** Shows a new, non-empty message for three seconds (kind 14). */
class MessageEffect(private val message: State<*>, private val visible: MutableValue, completion: Continuation<*>?, private val kind: Byte) : SuspendBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = ::run.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)

    private suspend fun run() {
        if ((message.value as String).isEmpty()) return
        visible.value = true
        delay(3000)
        visible.value = false
    }
}

/** A section of the debug panel: its title and lines. */
class DebugSection(val title: String, val lines: List<String>)
