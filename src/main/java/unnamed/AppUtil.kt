/*
 * Collects stateless helpers that share no state with one another: a timeout runner for
 * coroutines, pointer-gesture loops that report to a DragObserver or GestureHandler, binary
 * searches over sorted paragraph entries, preference reading and observing, lenient string
 * formatting, DNS name encoding and decoding, and status-bar styling per platform level.
 * withTimeoutOrNull builds a TimedCoroutine and hands it to runInScope, which turns a timeout
 * raised by that same coroutine into a plain result. The gesture helpers share one ending: after a
 * successful drag they consume the moved changes of the current event and then call the end,
 * cancel or finish callback.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Build
import android.view.Window
import java.io.ByteArrayOutputStream
import java.net.Inet4Address
import java.net.URI
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.text.Charsets
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.BufferOverflow

object AppUtil {
    @JvmField
    var instance: SharedState? = null

    @JvmStatic
    fun runInScope(coroutine: TimedCoroutine, block: suspend TimedCoroutine.() -> Any?): Any? {
        // Schedules the coroutine's timeout on the delay support of its context, and registers a
        // completion handler that disposes the scheduled handle, so the pending timeout goes away
        // once the coroutine finishes by any path.
        val handle = CoroutineSupport.delayOf(coroutine.continuation.context)
            .scheduleTimeout(coroutine.timeMillis, coroutine, coroutine.jobContext)
        CoroutineSupport.invokeOnCompletion(coroutine, true, DisposingHandler(handle))
        // A throw from the block is not propagated here; it is wrapped as a FailedResult so that
        // it goes through makeCompleting like any other result.
        val result: Any? = try {
            if (block !is ContinuationBase) {
                CoroutineStarts.startWrapped(block, coroutine, coroutine)
            } else {
                @Suppress("UNCHECKED_CAST")
                (block as (TimedCoroutine, Continuation<Any?>) -> Any?).invoke(coroutine, coroutine)
            }
        } catch (e: Throwable) {
            FailedResult(e, false)
        }
        // The block suspended, so completion is delivered later through the continuation.
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = coroutine.makeCompleting(result)
        // Children are still running, so the caller also suspends until they finish.
        if (state === JobStates.WAITING_CHILDREN) return COROUTINE_SUSPENDED
        if (state is FailedResult) {
            val completionCause = state.cause
            // only a timeout raised by this coroutine is swallowed
            if (completionCause !is TimeoutCancellation || completionCause.coroutine !== coroutine) {
                throw completionCause
            }
            // The timeout fired but the block itself had failed, so its own error is thrown; a
            // normal result is returned as is.
            if (result is FailedResult) throw result.cause
            return result
        }
        return JobStates.unbox(state)
    }

    @JvmStatic
    suspend fun withTimeoutOrNull(
        timeMillis: Long,
        block: suspend TimedCoroutine.() -> Any?
    ): Any? {
        // A zero or negative limit returns null without running the block.
        if (timeMillis <= 0L) return null
        var coroutine: TimedCoroutine? = null
        try {
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val timeout = TimedCoroutine(timeMillis, continuation)
                coroutine = timeout
                runInScope(timeout, block)
            }
        } catch (e: TimeoutCancellation) {
            // Only a timeout raised by the coroutine built here means this call's limit ran out; a
            // timeout from an enclosing call keeps propagating.
            if (e.coroutine !== coroutine) {
                throw e
            }
            return null
        }
    }

    @JvmStatic
    fun Modifier.withBorder(width: Float, shape: Shape): Modifier {
        // Because clip is true exactly when width is positive, the check below reduces to width <=
        // 0, and then the modifier is returned unchanged.
        val clip = Dimensions.compare(width, 0.0f) > 0
        val color = ShadowDefaults.COLOR
        if (Dimensions.compare(width, 0.0f) <= 0 && !clip) {
            return this
        }
        // Both colour arguments get the same default shadow colour.
        return then(ShadowElement(width, shape, clip, color, color))
    }

    @JvmStatic
    suspend fun PointerScope.detectLongPressGesture(
        observer: DragObserver,
        event: PointerEventData
    ) {
        try {
            val down = event.changes.first() as PointerChange
            // A null result means no long press happened, and the observer receives no callback.
            val longPress = Gestures.awaitLongPress(this, down.id) ?: return
            val position = longPress.position
            val slop = Gestures.touchSlop(viewConfiguration(), down.type)
            // The long press only counts if it stays within touch slop of the down position;
            // farther away, the function returns without calling onStart.
            if (!(Offsets.distance(Offsets.subtract(down.position, position)) < slop)) {
                return
            }
            observer.onStart(position, DragModeDefaults.LONG_PRESS)
            // If the drag completes, any changes whose position moved are consumed so later
            // handlers see them as used; otherwise the observer is cancelled.
            if (Gestures.drag(this, longPress.id, DragCallback(observer, 1.toByte()))) {
                val changes = pointerNode.currentEvent.changes
                for (index in 0 until changes.size) {
                    val change = changes[index] as PointerChange
                    if (PointerChanges.positionChanged(change)) {
                        change.consume()
                    }
                }
                observer.onEnd()
            } else {
                observer.onCancel()
            }
        } catch (e: CancellationException) {
            observer.onCancel()
            throw e
        }
    }

    @JvmStatic
    suspend fun detectTapGesture(
        scope0: PointerScope,
        scope: DragObserver,
        block: PointerEventData,
        count: Int
    ) {
        try {
            val down = block.changes.first() as PointerChange
            val pointerId = down.id
            // A count of 3 or more starts in MULTIPLE mode; any lower count starts in DOUBLE.
            scope.onStart(down.position, if (count > 2) DragModes.MULTIPLE else DragModes.DOUBLE)
            val dragOffset = Ref.LongRef()
            // packed offset with NaN coordinates (unspecified)
            dragOffset.element = 9205357640488583168L
            // PressWatcher gets the shared dragOffset holder, so a Drag result can report the
            // offset it recorded. A null result, which the timeout yields, is treated as Timeout.
            val timeout = scope0.viewConfiguration().longPressTimeout()
            val result = scope0.awaitWithTimeout(timeout, PressWatcher(pointerId, dragOffset, null)) as PressResult?
                ?: PressResult.Timeout
            if (result == PressResult.Cancel) {
                scope.onCancel()
                return
            }
            if (result == PressResult.Up) {
                scope.onEnd()
                return
            }
            // Drag first reports the recorded offset. Timeout skips this step and goes straight
            // into the drag below.
            if (result == PressResult.Drag) {
                scope.onDrag(dragOffset.element)
            }
            if (Gestures.drag(scope0, pointerId, DragCallback(scope, 2.toByte()))) {
                val changes = scope0.pointerNode.currentEvent.changes
                for (index in 0 until changes.size) {
                    val change = changes[index] as PointerChange
                    if (PointerChanges.positionChanged(change)) {
                        change.consume()
                    }
                }
                scope.onEnd()
            } else {
                scope.onCancel()
            }
        } catch (e: CancellationException) {
            scope.onCancel()
            throw e
        }
    }

    @JvmStatic
    suspend fun awaitNoPendingChanges(scope0: PointerScope): PointerEventData {
        // Waits on the Main pass until an event arrives in which every change is settled, and
        // returns it. An event with no changes passes at once.
        var event = scope0.awaitEvent(EventPass.Main) as PointerEventData
        while (event.changes.any { !PointerChanges.isSettled(it as PointerChange) }) {
            event = scope0.awaitEvent(EventPass.Main) as PointerEventData
        }
        return event
    }

    @JvmStatic
    suspend fun awaitPointerInputScope(
        pointerScope: PointerHost,
        pointerEvent: GestureHandler,
        multiFingerDragTracker: DragObserver
    ) {
        val node = pointerScope as PointerHostNode
        // The tracker is built from the owner's configuration and handed to the pointer loop
        // together with both handlers.
        val tracker = PointerTracker(Nodes.requireOwner(node).configuration)
        PointerInput.awaitScope(
            pointerScope,
            PointerLoop(tracker, pointerEvent, multiFingerDragTracker, null)
        )
    }

    @JvmStatic
    fun mixBits(m: Int): Int {
        // The high mask is the low mask shifted left by one, and together with the third mask they
        // cover all 32 bits without overlap. With m = 0b110, low = 2 and high = 4, so the result
        // is 2 | 4 = 6; with m = 0b100 the result is 2.
        val low = m and 0x12492492
        val high = m and 0x24924924
        // for each masked bit pair the lower bit becomes their OR, the upper bit their AND
        return (m and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
    }

    @JvmStatic
    fun checkParallelism(parallelism: Int) {
        // 1 and above pass; 0 or any negative value is reported through Exceptions.raise.
        if (parallelism >= 1) {
            return
        }
        Exceptions.raise("Expected positive parallelism level, but got $parallelism")
    }

    @JvmStatic
    fun findLineIndexForY(v: ArrayList<ParagraphEntry>, paragraphs: Float): Int {
        return when {
            paragraphs <= 0f -> 0
            // With entries [0,10) and [10,20), a value of 15 first moves start to 1 and then
            // matches index 1. A value of 20 or more is caught here as the last index.
            paragraphs >= v.last().bottom -> v.size - 1
            else -> {
                var start = 0
                var end = v.size - 1
                while (start <= end) {
                    val mid = (start + end) ushr 1
                    val compare = when {
                        v[mid].top > paragraphs -> 1
                        v[mid].bottom <= paragraphs -> -1
                        else -> 0
                    }
                    when {
                        compare < 0 -> start = mid + 1
                        compare > 0 -> end = mid - 1
                        else -> return mid
                    }
                }
                -(start + 1)
            }
        }
    }

    @JvmStatic
    fun ArrayList<ParagraphEntry>.findLineIndexForOffset(range: Long, block: (ParagraphEntry) -> Unit) {
        // Starts at the entry holding TextRanges.min(range) and walks forward until an entry
        // starts at or after TextRanges.max(range). Entries with equal start and end are skipped.
        var index = findParagraphIndex(TextRanges.min(range), this)
        val count = size
        while (index < count) {
            val value = this[index]
            if (value.startIndex >= TextRanges.max(range)) {
                break
            }
            if (value.startIndex != value.endIndex) {
                block(value)
            }
            index++
        }
    }

    @JvmStatic
    fun findParagraphIndex(i: Int, list: List<ParagraphEntry>): Int {
        // Indexes beyond the last entry's end are reported through Failures.fail.
        val lastEnd = list.last().endIndex
        if (i > list.last().endIndex) {
            Failures.fail("Index $i should be less or equal than last line's end $lastEnd")
        }
        // The last line's end itself, such as a cursor at the end of the text, is in the last paragraph.
        if (i == lastEnd) return list.size - 1
        // Entries cover half-open [startIndex, endIndex) ranges, so an index equal to an entry's
        // end belongs to the next one.
        var start = 0
        var end = list.size - 1
        while (start <= end) {
            val mid = (start + end) ushr 1
            val compare = when {
                list[mid].startIndex > i -> 1
                list[mid].endIndex <= i -> -1
                else -> 0
            }
            when {
                compare < 0 -> start = mid + 1
                compare > 0 -> end = mid - 1
                else -> return mid
            }
        }
        val insertionPoint = -(start + 1)
        val isValid = insertionPoint >= 0 && insertionPoint < list.size
        if (!isValid) {
            Failures.fail(
                "Found paragraph index $insertionPoint should be in range [0, ${list.size}).\n" +
                        "Debug info: index=$i, paragraphs=[${ListFormat.join(list, null, DebugFormatter(16.toByte()), 31)}]"
            )
        }
        return insertionPoint
    }

    @JvmStatic
    fun findParagraphByOffset(v: Int, paragraphs: List<ParagraphEntry>): Int {
        // Searches on startLineIndex and endLineIndex as half-open ranges, so v is treated as a
        // line index. It returns the entry's position or -(insertion point + 1).
        var start = 0
        var end = paragraphs.size - 1
        while (start <= end) {
            val mid = (start + end) ushr 1
            val compare = when {
                paragraphs[mid].startLineIndex > v -> 1
                paragraphs[mid].endLineIndex <= v -> -1
                else -> 0
            }
            when {
                compare < 0 -> start = mid + 1
                compare > 0 -> end = mid - 1
                else -> return mid
            }
        }
        return -(start + 1)
    }

    @JvmStatic
    fun getPreferenceValue(preferences: SharedPreferences, preference: PreferenceKey<*>): Any? {
        // A stored value that accepts rejects is dropped, and a null or rejected value falls back
        // to defaultValue.
        var value = preference.read(preferences)
        if (!preference.accepts(value)) {
            value = null
        }
        return value ?: preference.defaultValue
    }

    @JvmStatic
    fun computeCursorOffset(
        scrollValue: ScreenDensity,
        paragraphs: Int,
        minWidth: TextLayout,
        maxWidth0: RectTransform?,
        cursorInParagraphs: Boolean,
        maxWidth: Int
    ): Bounds {
        // The cursor rectangle is mapped through the transform; with no transform, Bounds.ZERO is
        // used.
        val x = maxWidth0?.map(minWidth.layout.cursorRect(paragraphs)) ?: Bounds.ZERO
        // The width is 2 dp converted to pixels for the given density.
        val anchor = DpConversions.roundToPx(2f, scrollValue)
        val offset0 = x.left
        // When the flag is set, the edges are mirrored against maxWidth. With left 30, width 4 and
        // maxWidth 200, the values are 166 and 170; otherwise they are 30 and 34.
        return Bounds.copyWith(
            x,
            if (cursorInParagraphs) maxWidth - offset0 - anchor else offset0,
            if (cursorInParagraphs) maxWidth - offset0 else anchor + offset0,
            0.0f,
            10
        )
    }

    @JvmStatic
    fun findLayoutRoot(node: LayoutHandle): LayoutHandle {
        var current = node.owner.layoutNode
        while (true) {
            // Climbs through parent hosts until one has none; the outer coordinator of that
            // topmost node supplies the returned coordinates.
            if (current.parent()?.host == null) break
            current = current.parent()!!.host!!
        }
        return (current.chain.outer as Coordinator).coordinates()
    }

    @JvmStatic
    fun findScrollData(parent: MeasuredItem): ScrollData? {
        // Returns null when the parent data is absent or of another type.
        return parent.parentData() as? ScrollData
    }

    @JvmStatic
    fun getScrollValue(mr: ScrollData?): Float {
        // A missing ScrollData reads as 0.
        return mr?.value ?: 0.0f
    }

    @JvmStatic
    fun lenientFormat(template: String?, vararg args: Any?): String {
        // A null template becomes the text "null".
        val text = template.toString()
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        // Each argument is replaced in the array by its string form; null becomes "null".
        for (index in values.indices) {
            val arg = values[index]
            values[index] = if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    // A failing toString is replaced by class name @ identity hash, and the
                    // failure is logged at WARNING instead of being thrown.
                    val objectToString = StringBuilder(arg.javaClass.name).append('@')
                        .append(Integer.toHexString(System.identityHashCode(arg))).toString()
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
        }
        // Capacity is estimated at 16 characters per argument plus the template length.
        val builder = StringBuilder(values.size * 16 + text.length)
        var templateStart = 0
        var i = 0
        // Each %s takes the next argument in order. For example, "a %s b" with 1 and 2 gives "a 1
        // b [2]", and a surplus %s stays as literal text.
        while (i < values.size) {
            val placeholderStart = text.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(text, templateStart, placeholderStart)
            builder.append(values[i])
            templateStart = placeholderStart + 2
            i++
        }
        builder.append(text, templateStart, text.length)
        // arguments without a placeholder are appended in brackets
        if (i < values.size) {
            builder.append(" [")
            builder.append(values[i])
            for (j in i + 1 until values.size) {
                builder.append(", ")
                builder.append(values[j])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    @JvmStatic
    suspend fun handlePointerDown(
        scope: PointerScope,
        handler: GestureHandler,
        tracker: PointerTracker,
        event: PointerEventData
    ) {
        val singleMode = DragModes.SINGLE
        val down = event.changes[0] as PointerChange
        // When the lowest bit of buttons is set, the press goes to onButtonDown; otherwise it is
        // classified by how many pointers the tracker counts.
        if ((event.buttons and 1) != 0) {
            if (!handler.onButtonDown(down.position)) {
                // A false return from the handler leaves the down unconsumed and skips finish.
                return
            }
            try {
                down.consume()
                if (Gestures.drag(scope, down.id, DragCallback(handler, 6.toByte()))) {
                    val changes = scope.pointerNode.currentEvent.changes
                    for (index in 0 until changes.size) {
                        val change = changes[index] as PointerChange
                        if (PointerChanges.positionChanged(change)) {
                            change.consume()
                        }
                    }
                }
            } finally {
                // finish runs whether the drag completes, is cancelled or throws.
                handler.finish()
            }
        } else {
            val count = tracker.pointerCount
            // One pointer gives SINGLE, two give DOUBLE, and any other count, including 0, gives
            // MULTIPLE.
            val mode = if (count != 1) {
                if (count != 2) DragModes.MULTIPLE else DragModes.DOUBLE
            } else {
                singleMode
            }
            if (!handler.onPointerDown(down.position, mode, count)) {
                return
            }
            try {
                val consumeOnEnd = Ref.BooleanRef()
                // The ref is read after drag returns, so whatever ModeDragHandler leaves in it
                // decides whether moved changes are consumed.
                consumeOnEnd.element = mode != singleMode
                val completed = Gestures.drag(
                    scope,
                    down.id,
                    ModeDragHandler(handler, mode, consumeOnEnd, 9.toByte())
                )
                if (completed && consumeOnEnd.element) {
                    val changes = scope.pointerNode.currentEvent.changes
                    for (index in 0 until changes.size) {
                        val change = changes[index] as PointerChange
                        if (PointerChanges.positionChanged(change)) {
                            change.consume()
                        }
                    }
                }
            } finally {
                handler.finish()
            }
        }
    }

    @JvmStatic
    fun observePreferences(
        preferences: SharedPreferences,
        transform: (SharedPreferences) -> Any?
    ): DataFlow {
        val listener = PreferenceCallback(preferences, null, 19.toByte())
        val overflow = BufferOverflow.SUSPEND
        val context = EmptyCoroutineContext
        // Builds a callback flow that uses the preference listener with BufferOverflow.SUSPEND.
        val changes = CallbackFlow(listener, context, -2, overflow)
        val mapped = MappedFlow(changes, transform, preferences, 22.toByte())
        val initial = InitialValueFlow(transform, preferences, null, 12.toByte())
        // The initial flow is placed before the mapped changes, so collectors first get transform
        // applied to the current preferences and then one value per change.
        return CoroutineStarts.asFlow(StartWithFlow(initial, mapped, 25.toByte()))
    }

    @JvmStatic
    fun parseEndpoint(url: String): Endpoint? {
        try {
            val uri = URI(url)
            // Scheme and host are lowercased with Locale.ROOT so the comparison does not depend on
            // the device locale.
            val scheme = uri.scheme?.lowercase(Locale.ROOT)
            val host = uri.host?.lowercase(Locale.ROOT)
            // Only http and https URLs with a host and without user info are accepted. Any parse
            // error returns null.
            if (listOf("http", "https").contains(scheme) && host != null && uri.userInfo == null) {
                // A missing port defaults by scheme: https gives 443, http gives 80.
                val port = if (uri.port >= 0) uri.port else if (scheme == "https") 443 else 80
                return Endpoint(port, scheme!!, host)
            }
        } catch (e: Exception) {
        }
        return null
    }

    @JvmStatic
    fun resolveStyle(style: StyleSpec?, ids: Array<String>?, styles: Map<String, *>): StyleSpec? {
        // With no base style, no ids gives null, one id gives that stored style itself, and
        // several ids merge into a new StyleSpec. An empty array also ends with null.
        if (style == null) {
            if (ids == null) {
                return null
            }
            if (ids.size == 1) {
                return styles[ids[0]] as StyleSpec?
            }
            if (ids.size > 1) {
                val merged = StyleSpec()
                for (id in ids) {
                    merged.inherit(styles[id] as StyleSpec?)
                }
                return merged
            }
        } else {
            // With a base style, the style is changed in place by inheriting each listed style in
            // order, then returned.
            if (ids != null && ids.size == 1) {
                style.inherit(styles[ids[0]] as StyleSpec?)
                return style
            }
            if (ids != null && ids.size > 1) {
                for (id in ids) {
                    style.inherit(styles[id] as StyleSpec?)
                }
            }
        }
        return style
    }

    @JvmStatic
    fun sameStrings(v: List<String>, start: List<String>): Boolean {
        val end = v.size
        // Lists of different sizes differ; otherwise items are compared pairwise with
        // TextCompare.sameText.
        if (end != start.size) return false
        for (i in 0 until end) {
            if (!TextCompare.sameText(v[i], start[i])) return false
        }
        return true
    }

    @JvmStatic
    fun ipv4ToInt(address: Inet4Address): Int {
        var n = 0
        // Bytes are read as unsigned, big-endian. The bytes 1, 2, 3, 4 give 0x01020304, and a
        // first byte of 128 or more gives a negative Int.
        for (b in address.address) {
            n = (n shl 8) or (b.toInt() and 0xFF)
        }
        return n
    }

    @JvmStatic
    fun writeLabel(stream: ByteArrayOutputStream, label: String, maxLength: Int) {
        val bytes = label.toByteArray(Charsets.UTF_8)
        // The label is written as one length byte followed by up to maxLength bytes of UTF-8.
        var length = Math.min(bytes.size, maxLength)
        if (length < bytes.size) {
            // do not cut inside a UTF-8 sequence
            while (length > 0 && (bytes[length].toInt() and 0xC0) == 0x80) {
                length--
            }
        }
        stream.write(length)
        stream.write(bytes, 0, length)
    }

    @JvmStatic
    fun encodeDnsName(parts: List<String>): ByteArray {
        val out = ByteArrayOutputStream()
        for (part in parts) {
            // Every part is capped at 63 bytes, and the trailing zero byte ends the name; an empty
            // list encodes as a single 0.
            writeLabel(out, part, 63)
        }
        out.write(0)
        return out.toByteArray()
    }

    @JvmStatic
    fun readUnsignedShort(bytes: ByteArray, offset: Int): Int {
        // Big-endian: the bytes 0x01 and 0x02 give 258. offset + 1 must be inside the array.
        val high = (bytes[offset].toInt() and 0xFF) shl 8
        return (bytes[offset + 1].toInt() and 0xFF) or high
    }

    /**
     * Returns the labels and the offset where the name ends in the original position, or null on
     * truncated data, a pointer at the last byte, or more than 16 jumps.
     */
    @JvmStatic
    fun readDnsName(bytes: ByteArray, start: Int): Pair<List<String>, Int>? {
        var i = start
        var parts = ArrayList<String>()
        var resume = -1
        var hops = 0
        while (i < bytes.size) {
            val len = bytes[i].toInt() and 0xFF
            when {
                len == 0 -> {
                    // After a pointer, the offset to resume is the one saved at the first jump,
                    // not the end of the pointed-to data.
                    val next = if (resume >= 0) resume else i + 1
                    return Pair(parts, next)
                }
                len and 0xC0 == 0xC0 -> {
                    // compression pointer: continue after the first one, bound the jumps
                    if (i + 1 >= bytes.size || ++hops > 16) return null
                    if (resume < 0) resume = i + 2
                    // The low 6 bits of the first byte and all of the second form a 14-bit target:
                    // C0 0C jumps to offset 12.
                    i = ((len and 0x3F) shl 8) or (bytes[i + 1].toInt() and 0xFF)
                }
                // A plain label must fit completely inside the array; its bytes are decoded as
                // UTF-8.
                i + 1 + len <= bytes.size -> {
                    parts.add(String(bytes, i + 1, len, Charsets.UTF_8))
                    i += 1 + len
                }
                else -> return null
            }
        }
        return null
    }

    @JvmStatic
    fun ByteArrayOutputStream.writeShort(data: Int) {
        // Writes the low 16 bits big-endian: 258 becomes 0x01 then 0x02.
        write(data shr 8 and 0xFF)
        write(data and 0xFF)
    }

    @JvmStatic
    fun writeToBytes(writer: (ByteArrayOutputStream) -> Unit): ByteArray {
        // The writer fills a fresh buffer, whose bytes are then returned.
        val result = ByteArrayOutputStream()
        writer(result)
        return result.toByteArray()
    }

    @JvmStatic
    fun setLightStatusBar(window: Window, light: Boolean) {
        when {
            // Android 15 and later use one compat helper, Android 11 and later another, and older
            // versions edit the decor view's visibility flags directly.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                DecorFitsCompat.applyApi35(window, light)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                DecorFitsCompat.applyApi30(window, light)
            }
            else -> {
                val decorView = window.decorView
                val flags = decorView.systemUiVisibility
                // layout-stable, hide-navigation and fullscreen layout flags
                decorView.systemUiVisibility = if (light) {
                    // light clears the three flags and dark sets them, leaving all other flags as
                    // they were.
                    flags and 0x700.inv()
                } else {
                    flags or 0x700
                }
            }
        }
    }
}
