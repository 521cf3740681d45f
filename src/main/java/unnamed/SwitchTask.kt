/*
 * Packs many small callbacks into one function object: invoke switches on kind and casts first and
 * second to the types that case expects, so a mismatched pair fails at the cast. Kinds 0 to 28
 * each have their own case, and any other kind saves a downloaded video file. Most cases act
 * through side effects and return Unit, while some build and return a value such as an offset, a
 * lookup result or a regex match. Nothing is kept between calls, so each invoke repeats its work
 * from the two stored values.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcel
import android.provider.MediaStore
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.util.Log
import android.view.textclassifier.TextClassification
import com.shervin.cast.R
import io.github.torlabex.airplay.service.AirPlayService
import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Intrinsics

class SwitchTask(val first: Any?, val second: Any?, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                val service = first as AirPlayService
                val url = second as String
                // The DLNA flag is set before playback starts, and the URL is always started from
                // position 0.0.
                service.dlnaPlaybackActive = true
                service.startUrlPlayback(url, 0.0f, "DLNA")
                if (service.shouldLaunchOnConnect()) {
                    service.launchMainActivity()
                }
                Unit
            }
            1 -> {
                (first as MutableValue).value = (second as () -> Any?)()
                Unit
            }
            2 -> {
                (first as ValueSink).receive(second)
                Unit
            }
            3 -> {
                val node = first as OutlineNode
                val scope = second as DrawNodeScope
                node.outline = node.shape.createOutline(scope.drawScope.drawParams.size(), scope.getLayoutDirection(), scope)
                Unit
            }
            4 -> {
                val k = first as TextLayoutInput
                val fv = second as MutableValue
                val textLayoutInput = fv.getValue() as TextLayoutInput
                // The state is written only when the selection range or the composition differs,
                // so an input equal in both leaves the stored object in place.
                if (!TextRangeUtil.sameRange(k.selection, textLayoutInput.selection) || !Intrinsics.areEqual(k.composition, textLayoutInput.composition)) {
                    fv.setValue(k)
                }
                Unit
            }
            5 -> {
                val composition = (first as CompositionOwner).composition
                val slotStore = composition.slotTable
                val reader = slotStore.openReader()
                // Location stays null if no group holds the value, and then the result carries an
                // empty entry list.
                var location: SlotLocation? = null
                try {
                    var group = 0
                    // find the group that holds the value, either as its node or in one of its slots
                    search@ while (group < slotStore.groupsSize) {
                        if (reader.isNode(group)) {
                            val node = reader.node(group)
                            if (node === second || (node as? ValueWrapper)?.value === second) {
                                location = SlotLocation(group, null)
                                break@search
                            }
                        }
                        // Each group takes five ints in groups, and the int at offset 4 of the
                        // next group's record marks where this group's slots end; the last group
                        // ends at slotsSize instead. For example, a dataStart of 12 and a
                        // next-group value of 15 give three slots to scan.
                        val groups = reader.groups
                        val dataStart = SlotMath.dataAnchor(group, groups)
                        val next = group + 1
                        val slotCount = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - dataStart
                        for (index in 0 until slotCount) {
                            val slot = reader.slot(group, index)
                            if (slot === second || (slot as? ValueWrapper)?.value === second) {
                                location = SlotLocation(group, index)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // The reader is closed in finally, so a failure during the scan does not leave
                    // it open; the path is then collected with a second reader opened on its own.
                    reader.close()
                }
                var entries: List<*> = EmptyListHolder.instance
                if (location != null) {
                    val pathReader = slotStore.openReader()
                    val path = try {
                        Helpers.collectPath(pathReader, location.group, location.slot)
                    } finally {
                        pathReader.close()
                    }
                    entries = CollectionUtil.concat(path, composition.extraEntries())
                }
                LookupResult(entries, composition.tag)
            }
            6 -> {
                val source = first as PositionSource
                val position = source.localPosition((second as () -> Any?)() as CoordinateSpace)
                // The producer supplies the coordinate space at call time, and the resulting local
                // position is rounded before it is wrapped.
                RoundedOffset(OffsetMath.round(position))
            }
            7 -> {
                val j = first as EventSource
                j.events.send(second as EventItem)
                Unit
            }
            8 -> {
                (first as MutableValue).value = BlockingRunner.run(second as SuspendBlock, EmptyCoroutineContext)
                Unit
            }
            9 -> KeyedEntry(first as EntryOwner, EmptySetHolder.instance, second as EntryKey)
            10 -> {
                val handler = first as FeedbackHandler
                val controller = second as ModeController
                handler.perform()
                val modeState = controller.mode
                // Cycles to the next display mode and wraps at the end: with three options and a
                // current ordinal of 2, (2 + 1) % 3 gives 0, the first option.
                val nextOrdinal = (modeState.getValue() as DisplayMode).ordinal + 1
                val options = DisplayMode.options
                modeState.setValue(options.get(nextOrdinal % options.count()) as DisplayMode)
                controller.progress.update(1.0f)
                // The stored job is cancelled before the newly launched one replaces it in
                // controller.job.
                val job = controller.job
                if (job != null) {
                    job.cancel(null)
                }
                controller.visible.setValue(true)
                controller.job = CoroutineLauncher.launch(controller.scope, null, SuspendTask(controller, null, 22), 3)
                Unit
            }
            11 -> {
                (first as (Any?) -> Any?)(second as UpdateValue)
                Unit
            }
            12 -> {
                val firstState = first as MutableValue
                val secondState = second as MutableValue
                firstState.setValue(false)
                secondState.setValue(true)
                Unit
            }
            13 -> {
                val value = first as UpdateValue
                val state = second as MutableValue
                state.setValue(value)
                Unit
            }
            14 -> {
                val node = second as SizedNode
                // Density and width are read, but their values are not used. Only the height feeds
                // the result, which is a third of it, so a height of 90 gives 30.
                NodeTools.requireNode(node).density
                node.width.intValue()
                val height = node.height.intValue()
                DpUtil.fromFloat(0.33333334f * height)
            }
            15 -> {
                (first as (Any?) -> Any?)(second as StateSnapshot)
                Unit
            }
            16 -> {
                val box = first as CounterBox
                val action = second as Action
                // The action runs only while the counter reads 0; any other count makes this case
                // do nothing.
                if ((box.counter as AtomicCounter).get() == 0) {
                    action.run()
                }
                Unit
            }
            17 -> {
                (first as (Any?) -> Any?)(second as ResultValue)
                Unit
            }
            18 -> {
                (first as SharedPreferences).unregisterOnSharedPreferenceChangeListener(second as PreferenceListener)
                Unit
            }
            19 -> {
                (first as (Any?) -> Any?)(second as SettingValue)
                Unit
            }
            20 -> {
                val set = first as PackedSet
                val visitor = second as ElementVisitor
                val elements = set.elements
                val metadata = set.metadata
                // Each metadata word describes eight element slots, one byte per slot. The scan
                // stops at size - 2, so the final word is never read, and a metadata array of
                // fewer than two words visits nothing.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var word = metadata[index]
                        // skip metadata words whose eight slots are all free
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // Words before lastIndex scan all eight slots. At lastIndex, (index -
                            // lastIndex) is 0, its inverse is -1 and the shift gives 1, so only
                            // seven slots are scanned and the loop then returns. For metadata of
                            // size 3, index 0 covers elements 0 to 7 and index 1 covers elements 8
                            // to 14.
                            val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A byte below 128, with its high bit clear, marks an occupied
                                // slot whose element is visited; shifting the word by eight brings
                                // the next slot's byte down.
                                if ((word and 0xffL) < 128L) {
                                    visitor.visit(elements[(index shl 3) + slot])
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                return Unit
                            }
                        }
                        if (index == lastIndex) {
                            return Unit
                        }
                        index++
                    }
                }
                Unit
            }
            21 -> {
                val regex = first as RegexWrapper
                val input = second as String
                val matcher = regex.nativePattern.matcher(input)
                // The search starts at index 0, and only the first match is returned; no match
                // yields null.
                if (matcher.find(0)) {
                    return RegexMatch(matcher, input)
                }
                null
            }
            22 -> {
                val selectionManager = first as SelectionController
                val size = ((second as MutableValue).getValue() as PackedSize).packedValue
                val pair = selectionManager.selection()
                // packed value of an unspecified offset
                var position = 9205357640488583168L
                if (pair != null) {
                    // A selection without a dragged handle keeps the unspecified offset. A cursor
                    // handle reports an illegal state, and the case returns null instead of an
                    // offset value.
                    position = when (selectionManager.draggingHandle()) {
                        null -> 9205357640488583168L
                        HandleKind.SELECTION_START -> SelectionMath.adjustedOffset(selectionManager, size, pair.start)
                        HandleKind.SELECTION_END -> SelectionMath.adjustedOffset(selectionManager, size, pair.end)
                        HandleKind.CURSOR -> {
                            Failures.illegalState("SelectionContainer does not support cursor")
                            return null
                        }
                    }
                }
                OffsetValue(position)
            }
            23 -> {
                (first as (Any?) -> Any?)(second)
                Unit
            }
            24 -> {
                (first as (Any?) -> Any?)(second as String)
                Unit
            }
            25 -> {
                val context = first as Context
                val textClassification = second as TextClassification
                val charSequence = textClassification.getText()
                var hashCode = 0
                if (charSequence != null) {
                    hashCode = charSequence.hashCode()
                }
                // The text's hash serves as the request code, or 0 when the text is null, so texts
                // with different hashes get different request codes.
                val pendingIntent = PendingIntent.getActivity(context, hashCode, textClassification.getIntent(), 201326592)
                // Only the Android 14 and later path passes an options bundle and catches
                // CanceledException, logging it; on older versions a cancelled intent throws out
                // of invoke.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        pendingIntent.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }
            26 -> {
                val scope = first as TaskScope
                val callback = second as (Any?) -> Any?
                CoroutineLauncher.launch(scope, null, SuspendTask(callback, null, 19), 1)
                Unit
            }
            27 -> {
                val controller = first as FieldSelectionController
                val size = ((second as MutableValue).getValue() as PackedSize).packedValue
                val dragPosition = controller.dragPosition()
                // packed value of an unspecified offset
                var position = 9205357640488583168L
                if (dragPosition != null) {
                    val dragOffset = dragPosition.packedValue
                    val currentText = controller.currentText()
                    if (currentText != null && currentText.text.length != 0) {
                        val handle = controller.handleState.getValue() as HandleKind?
                        if (handle != null) {
                            val offset = when (handle) {
                                // The selection packs its start in the upper 32 bits and its end
                                // in the lower 32 bits, and both the cursor and the start handle
                                // use the start.
                                HandleKind.CURSOR, HandleKind.SELECTION_START -> (controller.currentValue().selection shr 32).toInt()
                                HandleKind.SELECTION_END -> (controller.currentValue().selection and 0xffffffffL).toInt()
                            }
                            val layoutResult = controller.fieldState?.layoutResult()
                            if (layoutResult != null) {
                                val fieldState = controller.fieldState
                                if (fieldState != null) {
                                    val fieldText = fieldState.textDelegate.text as StyledText?
                                    if (fieldText != null) {
                                        // The offset is mapped into the transformed text and
                                        // clamped to 0..length, so a mapped offset past the end
                                        // still lands on a line of the laid-out text.
                                        val clampedOffset = RangeUtil.clampInt(controller.offsetMapping.originalToTransformed(offset), 0, fieldText.text.length)
                                        // The drag's x comes from the upper 32 bits of the text
                                        // position, read as float bits.
                                        val x = Float.fromBits((layoutResult.toTextPosition(dragOffset) shr 32).toInt())
                                        val layout = layoutResult.value
                                        val paragraphs = layout.paragraphs
                                        val line = paragraphs.lineForOffset(clampedOffset)
                                        val left = layout.lineLeft(line)
                                        val right = layout.lineRight(line)
                                        // The drag x is clamped between the line's left and right
                                        // edges, using min and max so either order of the edges
                                        // works. With a magnifier width of 100 the allowed gap is
                                        // 50: a drag at x 180 on a line ending at 120 is 60 away,
                                        // so the offset stays unspecified.
                                        val clampedX = RangeUtil.clampFloat(x, Math.min(left, right), Math.max(left, right))
                                        // keep the magnifier on the line unless the drag went too far sideways
                                        if (PackedSize.sameSize(size, 0L) || !(Math.abs(x - clampedX) > ((size shr 32).toInt() / 2).toFloat())) {
                                            val top = paragraphs.lineTop(line)
                                            val centerY = (paragraphs.lineBottom(line) - top) / 2.0f + top
                                            // Packs clampedX into the upper 32 bits and the line's
                                            // vertical middle into the lower 32 bits; a line from
                                            // 10 to 30 gives a centerY of 20.
                                            position = (clampedX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                OffsetValue(position)
            }
            28 -> {
                val clipboard = first as ClipboardAccess
                val input = second as String
                var charSequence: CharSequence = input
                val styledText = StyledText(input)
                val clipboardManager = (clipboard as AndroidClipboard).systemManager()
                val spans = styledText.spanStyles
                // Without span styles the plain string goes to the clipboard. Otherwise each span
                // is attached to a SpannableString as an annotation.
                if (!(spans ?: EmptyListHolder.instance).isEmpty()) {
                    val spannableString = SpannableString(charSequence)
                    val encoder = SpanEncoder(1)
                    encoder.parcel = Parcel.obtain()
                    val ranges: List<*> = spans ?: EmptyListHolder.instance
                    val size = ranges.size
                    for (i in 0 until size) {
                        val range = ranges.get(i) as RangeItem
                        val style = range.item as SpanStyleData
                        val start = range.start
                        val end = range.end
                        // A fresh parcel for each span means each annotation carries only that
                        // span's fields. Each field is written only when it is set, and it is
                        // preceded by a tag byte from 1 to 12.
                        encoder.parcel.recycle()
                        encoder.parcel = Parcel.obtain()
                        val foreground = style.textForeground
                        val background = style.background
                        val letterSpacing = style.letterSpacing
                        val fontSize = style.fontSize
                        val foregroundColor = foreground.color()
                        val unspecifiedColor = ColorConstants.unspecified
                        if (!ColorValues.same(foregroundColor, unspecifiedColor)) {
                            encoder.writeByte(1)
                            encoder.writeColor(style.textForeground.color())
                        }
                        val unspecifiedUnit = TextUnits.unspecified
                        if (!TextUnits.same(fontSize, unspecifiedUnit)) {
                            encoder.writeByte(2)
                            encoder.writeTextUnit(fontSize)
                        }
                        val fontWeight = style.fontWeight
                        if (fontWeight != null) {
                            encoder.writeByte(3)
                            encoder.parcel.writeInt(fontWeight.weight)
                        }
                        val fontStyle = style.fontStyle
                        if (fontStyle != null) {
                            val styleValue = fontStyle.value
                            encoder.writeByte(4)
                            // Only a style value of 1 is written as 1; every other value is
                            // written as 0.
                            encoder.writeByte((if (styleValue == 0 || styleValue != 1) 0 else 1).toByte())
                        }
                        val fontSynthesis = style.fontSynthesis
                        if (fontSynthesis != null) {
                            val synthesisValue = fontSynthesis.value
                            encoder.writeByte(5)
                            // Synthesis values map to codes 0 to 3: 0 gives 0, 65535 gives 1, 1
                            // gives 2, 2 gives 3, and any other value gives 0.
                            val encoded = when (synthesisValue) {
                                0 -> 0
                                65535 -> 1
                                1 -> 2
                                2 -> 3
                                else -> 0
                            }
                            encoder.writeByte(encoded.toByte())
                        }
                        val fontFeatureSettings = style.fontFeatureSettings
                        if (fontFeatureSettings != null) {
                            encoder.writeByte(6)
                            encoder.parcel.writeString(fontFeatureSettings)
                        }
                        if (!TextUnits.same(letterSpacing, unspecifiedUnit)) {
                            encoder.writeByte(7)
                            encoder.writeTextUnit(letterSpacing)
                        }
                        val baselineShift = style.baselineShift
                        if (baselineShift != null) {
                            val multiplier = baselineShift.multiplier
                            encoder.writeByte(8)
                            encoder.writeFloat(multiplier)
                        }
                        val transform = style.textGeometricTransform
                        if (transform != null) {
                            encoder.writeByte(9)
                            encoder.writeFloat(transform.scaleX)
                            encoder.writeFloat(transform.skewX)
                        }
                        if (!ColorValues.same(background, unspecifiedColor)) {
                            encoder.writeByte(10)
                            encoder.writeColor(background)
                        }
                        val decoration = style.textDecoration
                        if (decoration != null) {
                            encoder.writeByte(11)
                            encoder.parcel.writeInt(decoration.mask)
                        }
                        val shadow = style.shadow
                        if (shadow != null) {
                            encoder.writeByte(12)
                            encoder.writeColor(shadow.color)
                            val offset = shadow.offset
                            encoder.writeFloat(Float.fromBits((offset shr 32).toInt()))
                            encoder.writeFloat(Float.fromBits((offset and 0xffffffffL).toInt()))
                            encoder.writeFloat(shadow.blurRadius)
                        }
                        // The marshalled parcel is Base64 encoded and set as an annotation over
                        // the span's start-to-end range of the copied string.
                        spannableString.setSpan(Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString(encoder.parcel.marshall(), 0)), start, end, 33)
                    }
                    charSequence = spannableString
                }
                clipboardManager.setPrimaryClip(ClipData.newPlainText("plain text", charSequence))
                Unit
            }
            else -> {
                val downloader = first as VideoDownloader
                val file = second as File
                val context = downloader.context
                // The file name embeds the current local time to the second, so two saves within
                // the same second get the same name.
                val fileName = Strings.concat("AirPlay_", SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()), ".mp4")
                var savedPath: String? = null
                var pendingUri: Uri? = null
                try {
                    // Before Android 10 the copy goes to the app's external downloads directory
                    // and is handed to the media scanner. If that directory is null, nothing is
                    // saved and the failure message is shown.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        val downloadsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        if (downloadsDir != null) {
                            val file2 = File(downloadsDir, fileName)
                            FileUtil.copy(file, file2)
                            MediaScannerConnection.scanFile(context, arrayOf(file2.getAbsolutePath()), arrayOf("video/mp4"), null)
                            savedPath = file2.absolutePath
                        }
                    } else {
                        val contentResolver = context.getContentResolver()
                        val contentValues = ContentValues()
                        contentValues.put("_display_name", fileName)
                        contentValues.put("mime_type", "video/mp4")
                        contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS)
                        // The entry is inserted as pending, and the flag is cleared only after the
                        // whole copy succeeds.
                        contentValues.put("is_pending", Integer.valueOf(1))
                        val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                        pendingUri = uri
                        if (uri != null) {
                            // A null output stream throws here and goes to the catch, which
                            // removes the pending entry.
                            contentResolver.openOutputStream(uri)!!.use { outputStream ->
                                FileInputStream(file).use { inputStream ->
                                    StreamUtil.copy(inputStream, outputStream)
                                }
                            }
                            contentValues.clear()
                            contentValues.put("is_pending", Integer.valueOf(0))
                            contentResolver.update(uri, contentValues, null, null)
                            // pendingUri is cleared once the entry is published, so a failure in
                            // the later path query no longer deletes the saved entry.
                            pendingUri = null
                            val cursor = contentResolver.query(uri, arrayOf("_data"), null, null, null)
                            val dataPath = cursor?.use {
                                if (it.moveToFirst()) it.getString(0) else null
                            }
                            // When the media store gives no _data path, a path made of the
                            // Downloads directory name and the file name is shown instead.
                            savedPath = dataPath ?: "${Environment.DIRECTORY_DOWNLOADS}/$fileName"
                        }
                    }
                } catch (e: Exception) {
                    Log.w("VideoDownloader", "publish failed", e)
                    // A pending entry the copy did not finish is removed from the media store.
                    pendingUri?.let { context.contentResolver.delete(it, null, null) }
                }
                // The source file is deleted once it is saved; after a failure it stays in the cache.
                if (savedPath != null) file.delete()
                val message = if (savedPath != null) {
                    context.getString(R.string.download_saved, savedPath)
                } else {
                    context.getString(R.string.download_failed)
                }
                // The saved-path or failure message is handed to the downloader's handler as a
                // MessageTask.
                downloader.handler.post(MessageTask(downloader, message, 1))
                Unit
            }
        }
    }
}
