// Stand-ins for Compose foundation's text-input edit commands and handwriting gesture sink under renamed names (CastComposables.deleteTextRange, handleFallbackGesture).
package unnamed

interface EditCommand

class SetSelectionCommand(val start: Int, val end: Int) : EditCommand

class DeleteSurroundingCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand

class CompoundEditCommand(val commands: Array<EditCommand>) : EditCommand

fun interface EditCommandSink {
    fun accept(command: EditCommand)
}

fun interface CommandConsumer {
    fun accept(event: Any)
}

/** Commit text with the new cursor position. */
class TextEvent(val text: String, val newCursorPosition: Int) : EditCommand

object TextRangeOps {
    /** The length of a packed range (start in the high 32 bits, end in the low). */
    fun length(range: Long) = Math.abs((range and 0xFFFFFFFFL).toInt() - (range shr 32).toInt())
}
