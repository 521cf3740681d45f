package unnamed

import android.view.inputmethod.HandwritingGesture
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.StringReader
import java.util.AbstractCollection
import java.util.concurrent.ExecutorService
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

object CastComposables {

    @JvmField
    val angleTable = FloatArray(91)

    lateinit var motionPhotoFlagAttributes: Array<String>

    lateinit var presentationTimestampAttributes: Array<String>

    lateinit var videoOffsetAttributes: Array<String>

    @JvmStatic
    fun VolumeSlider(
        icon: ImageVector,
        label: String,
        value: Float,
        onValueChange: Callback,
        onAdjust: Callback,
        enabled: Boolean,
        onValueChangeFinished: ValueProvider?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var enabledValue = enabled
        composer.startRestartGroup(319668775)
        var dirty = (if (composer.changedInstance(icon)) 4 else 2) or changed or
            (if (composer.changed(label)) 32 else 16) or (if (composer.changed(value)) 256 else 128)
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changedInstance(onValueChange)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changedInstance(onAdjust)) 16384 else 8192
        }
        // Default bit 0x20 means enabled was omitted, so it resolves to true below. Bit 0x40 means
        // onValueChangeFinished was omitted, so it resolves to null.
        val enabledDefault = defaults and 0x20
        if (enabledDefault != 0) {
            dirty = dirty or 0x30000
        } else {
            dirty = dirty or if (composer.changed(enabledValue)) 131072 else 65536
        }
        val finishedDefault = defaults and 0x40
        var finished = onValueChangeFinished
        if (finishedDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x180000 and changed) == 0) {
            dirty = dirty or if (composer.changedInstance(onValueChangeFinished)) 1048576 else 524288
        }
        // The body is skipped only when no parameter changed and skipping is allowed.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
            enabledValue = if (enabledDefault != 0) true else enabledValue
            finished = if (finishedDefault != 0) null else finished
            val modifier = ModifierCompanion.INSTANCE
            val rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val verticalAlignment = Alignments.centerVertically
            val rowPolicy = Rows.rowMeasurePolicy(UiUtils.arrangementStart, verticalAlignment, composer, 48)
            val rowHash = composer.compoundKeyHash
            // Folds the 64-bit compound key hash into 32 bits by XOR of its halves, the same as
            // getKeyHash.
            val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
            val rowLocals = composer.currentCompositionLocalMap()
            val rowMaterialized = ComposedModifiers.materializeModifier(composer, rowModifier)
            val factory = UiNodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
            Utils.setNodeProperty(setMeasurePolicy, composer, rowPolicy)
            val setLocals = UiNodeSetters.setCompositionLocalMap
            Utils.setNodeProperty(setLocals, composer, rowLocals)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            Utils.setNodeProperty(setKeyHash, composer, rowKeyHash)
            val applyLocalUpdates = UiNodeSetters.applyLocalUpdates
            Utils.applyNodeInit(composer, applyLocalUpdates)
            val setModifier = UiNodeSetters.setModifier
            Utils.setNodeProperty(setModifier, composer, rowMaterialized)
            val colorScheme = ColorSchemes.localColorScheme
            IconComposables.icon(
                icon, null, null, (composer.consume(colorScheme) as ColorScheme).contentColor, composer,
                0x38 or (dirty and 0xe), 4
            )

            Spacers.spacer(composer, SizeModifiers.width(modifier, 12.0f))

            val weight = WeightModifier(1.0f, true)
            val columnPolicy = Columns.columnMeasurePolicy(UiUtils.arrangementTop, Alignments.horizontalStart, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
            val columnLocals = composer.currentCompositionLocalMap()
            val columnMaterialized = ComposedModifiers.materializeModifier(composer, weight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Utils.setNodeProperty(setMeasurePolicy, composer, columnPolicy)
            Utils.setNodeProperty(setLocals, composer, columnLocals)
            SharedHelpers.applyCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyLocalUpdates)
            Utils.setNodeProperty(setModifier, composer, columnMaterialized)
            val typography = Typographies.localTypography
            val labelStyle = (composer.consume(typography) as Typography).bodyMedium
            TextComposables.text(
                label, null, (composer.consume(colorScheme) as ColorScheme).contentColor, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, labelStyle, composer, (dirty shr 3) and 0xe, 0, 131066
            )

            // The semantics block and both step actions are remembered and rebuilt only when their input changes.
            val labelChanged = (dirty and 0x70) == 32
            // Remembered slots are read in a fixed order. Reordering these blocks would hand each
            // one another block's cached value.
            var semanticsBlock = composer.rememberedValue()
            val empty = Remember.EMPTY
            if (labelChanged || semanticsBlock === empty) {
                semanticsBlock = StringCapturingLambda(label, 4.toByte())
                composer.updateRememberedValue(semanticsBlock)
            }
            val sliderModifier = ModifierExtensions.withInteractions(
                Semantics.semantics(modifier, false, semanticsBlock as Callback)
            )
            // Both step actions are keyed on onAdjust alone and differ only in their direction
            // byte.
            val adjustBits = dirty and 0xe000
            val firstChanged = adjustBits == 16384
            var firstAction = composer.rememberedValue()
            if (firstChanged || firstAction === empty) {
                firstAction = StepAction(onAdjust, 0.toByte())
                composer.updateRememberedValue(firstAction)
            }
            val first = firstAction as ValueProvider
            val secondChanged = adjustBits == 16384
            var secondAction = composer.rememberedValue()
            if (secondChanged || secondAction === empty) {
                secondAction = StepAction(onAdjust, 1.toByte())
                composer.updateRememberedValue(secondAction)
            }
            SliderComposables.slider(
                value, onValueChange,
                ModifierExtensions.withStepActions(sliderModifier, first, secondAction as ValueProvider),
                enabledValue, null, 0, finished, null, null, composer,
                ((dirty shr 6) and 0x1c7e) or (dirty and 0x380000), 432
            )
            // Closes the column node. The matching end for the row is further below.
            composer.end(true)

            Spacers.spacer(composer, SizeModifiers.width(modifier, 12.0f))

            val valueText = StringResources.format(
                com.shervin.cast.R.string.volume_value,
                arrayOf<Any?>(MathUtils.roundToInt(100.0f * value)),
                composer
            )
            val valueStyle = (composer.consume(typography) as Typography).bodySmall
            TextComposables.text(
                valueText, SizeModifiers.intrinsicWidth(2), 0L, 0L, null, 0L, TextStyle(6), 0L, 0, false, 0, 0,
                valueStyle, composer, 48, 0, 130044
            )
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda gets the resolved enabled and finished values, not the raw
            // arguments.
            scope.updateScopeBlock = VolumeSliderRestarter(
                icon, label, value, onValueChange, onAdjust, enabledValue, finished, changed, defaults
            )
        }
    }

    @JvmStatic
    fun addSetProgressAction(info: AccessibilityInfo, node: SemanticsNode) {
        // The action is added only when progress is supported and the node carries a setProgress
        // action.
        if (UiUtils.isProgressSupported(node)) {
            val setProgress = node.config.values[SemanticsProperties.setProgress] as SetProgressAction?
            if (setProgress != null) {
                info.addAction(AccessibilityAction(null, android.R.id.accessibilityActionSetProgress, setProgress.label, null))
            }
        }
    }

    @JvmStatic
    fun withPointerHandler(
        modifier: Modifier,
        block: PointerBlock,
    ): Modifier {
        return modifier.then(PointerHandler(block))
    }

    @JvmStatic
    suspend fun smoothScrollTo(
        scroller: Scroller,
        index: Int,
        teleportCount: Int,
        spec: ScrollSpec,
    ) {
        if (index < 0) {
            Checks.failArgument("Index should be non-negative")
        }
        try {
            val targetDistance = spec.toPx(2500f)
            val boundDistance = spec.toPx(1500f)
            val minDistance = spec.toPx(50f)
            val keepGoing = SpringState()
            keepGoing.value = true
            val animation = SpringAnimation()
            animation.value = UiUtils.animationState(0f, 30)

            // When the target is already visible, the search loop is skipped and control jumps
            // straight to the final animation through the catch below.
            if (isIndexInRange(scroller, index)) {
                val offset = ScrollDistances.computeOffset(scroller, index)
                throw ItemFoundException(offset, animation.value as Vector)
            }

            val isAbove = index > (scroller.state as LayoutInfo).firstIndex()

            val loops = ScrollCounter()
            loops.value = 1

            // With no items the loop does not run, and the call returns without scrolling.
            while (keepGoing.value && (scroller.state as LayoutInfo).currentLayout().totalItemsCount > 0) {
                val offset = ScrollDistances.computeOffset(scroller, index)
                // Near the target the step speed follows the remaining distance, but never drops
                // below minDistance. For example, 30 px left with a 50 px floor gives 50. The sign
                // follows the direction.
                val velocity = if (Math.abs(offset) < targetDistance) {
                    val max = Math.max(Math.abs(offset.toFloat()), minDistance)
                    if (isAbove) max else -max
                } else {
                    if (isAbove) targetDistance else -targetDistance
                }
                val state = UiUtils.copyState(animation.value as Vector, 0f)
                animation.value = state
                val previous = UpdateEvent()

                val currentValue = animation.value as Vector
                val isMoving = (currentValue.converter.fromVector.invoke(currentValue.vector) as Number).toFloat() != 0f

                val tick = ValueTick(
                    scroller, index, velocity, previous, keepGoing, isAbove, boundDistance, loops, teleportCount, animation
                )

                Animator.run(
                    state,
                    velocity,
                    sequentialAnimation = isMoving,
                    block = tick
                )

                loops.value++
            }
        } catch (e: ItemFoundException) {
            val state = UiUtils.copyState(e.previousState, 0f)
            val target = e.offset
            val previous = UpdateEvent()
            val isMoving = (state.converter.fromVector.invoke(state.vector) as Number).toFloat() != 0f

            Animator.run(
                state,
                target,
                sequentialAnimation = isMoving,
                block = ScrollTick(target, previous, scroller, 1.toByte())
            )

            (scroller.state as LayoutInfo).snapTo(index)
        }
    }

    @JvmStatic
    fun isPastTarget(forward: Boolean, scroller: Scroller, i: Int): Boolean {
        val state = scroller.state as LayoutInfo
        return if (forward) {
            // Going forward, the target is passed once the first visible item is beyond i, or is i
            // and already scrolled into.
            state.firstIndex() > i || state.firstIndex() == i && state.firstOffset() > 0
        } else {
            state.firstIndex() < i || state.firstIndex() == i && state.firstOffset() < 0
        }
    }

    // Binary search for the interval whose start index is the last one not greater than i.
    @JvmStatic
    fun findIntervalIndex(i: Int, intervals: IntervalVector): Int {
        var high = intervals.size - 1
        var low = 0
        while (low < high) {
            val mid = (high - low) / 2 + low
            val content = intervals.content
            val start = (content[mid] as Interval).startIndex
            if (start == i) {
                return mid
            }
            if (start >= i) {
                high = mid - 1
                continue
            }
            low = mid + 1
            // Once low has moved past mid, mid is the answer if the next interval already starts
            // after i.
            if (i < (content[low] as Interval).startIndex) {
                return mid
            }
        }
        return low
    }

    // Validates a FLAC frame header against the stream metadata, including its CRC-8.
    @JvmStatic
    fun checkFrameHeader(
        data: ParsableByteArray,
        metadata: FlacStreamMetadata,
        frameStartMarker: Int,
        holder: SampleNumberHolder,
    ): Boolean {
        var position = data.position
        val header = data.readUnsignedInt()
        val syncBits = header ushr 16
        if (syncBits == frameStartMarker.toLong()) {
            // The low bit of the sync field marks a variable block size. With a fixed block size,
            // the coded number is a frame index instead of a sample number.
            val isVariableBlockSize = (syncBits and 1L) == 1L
            val blockSizeKey = ((header shr 12) and 0xfL).toInt()
            val sampleRateKey = ((header shr 8) and 0xfL).toInt()
            val channelAssignment = ((header shr 4) and 0xfL).toInt()
            val bitsPerSampleKey = ((header shr 1) and 7L).toInt()
            val reservedBit = (header and 1L) == 1L
            // Assignments 0 to 7 mean channelAssignment + 1 independent channels. 8 to 10 are
            // stereo modes and need exactly two channels. A bits-per-sample key of 0 defers to the
            // stream metadata.
            if ((if (channelAssignment <= 7) channelAssignment == metadata.channels - 1 else channelAssignment <= 10 && metadata.channels == 2) &&
                (bitsPerSampleKey == 0 || bitsPerSampleKey == metadata.bitsPerSampleLookupKey) && !reservedBit
            ) {
                var sampleNumber: Long
                try {
                    sampleNumber = data.readUtf8EncodedLong()
                } catch (e: NumberFormatException) {
                    return false
                }
                if (!isVariableBlockSize) {
                    // A fixed-size frame index becomes a sample number, e.g. frame 3 with a
                    // maximum block of 4096 gives 12288.
                    sampleNumber *= metadata.maxBlockSizeSamples.toLong()
                }
                val totalSamples = metadata.totalSamples
                // A total of 0 means the stream length is unknown, so any sample number passes.
                if (totalSamples == 0L || sampleNumber <= totalSamples) {
                    holder.sampleNumber = sampleNumber
                    val blockSize = readBlockSize(blockSizeKey, data)
                    val total = metadata.totalSamples
                    // A block shorter than the minimum is accepted only when it reaches the known
                    // end of the stream, or when the total is unknown.
                    if (blockSize != -1 &&
                        (!(total != 0L && sampleNumber + blockSize < total) || blockSize >= metadata.minBlockSizeSamples) &&
                        blockSize <= metadata.maxBlockSizeSamples
                    ) {
                        val sampleRate = metadata.sampleRate
                        // Key 0 takes the rate from metadata. Keys up to 11 must match the
                        // metadata lookup key. Key 12 reads kHz in one byte, e.g. 44 gives 44000.
                        // Key 13 reads Hz in two bytes, key 14 reads tens of Hz, and key 15 is
                        // rejected.
                        if (sampleRateKey != 0) {
                            if (sampleRateKey <= 11) {
                                if (sampleRateKey != metadata.sampleRateLookupKey) {
                                    return false
                                }
                            } else if (sampleRateKey == 12) {
                                if (data.readUnsignedByte() * 1000 != sampleRate) {
                                    return false
                                }
                            } else {
                                if (sampleRateKey > 14) {
                                    return false
                                }
                                val rate = data.readUnsignedShort()
                                if ((if (sampleRateKey == 14) rate * 10 else rate) != sampleRate) {
                                    return false
                                }
                            }
                        }
                        val crc = data.readUnsignedByte()
                        val end = data.position
                        val bytes = data.data
                        // The CRC-8 covers every byte from the header start up to, but not
                        // including, the CRC byte itself. The start position was saved before the
                        // first read.
                        val crcEnd = end - 1
                        var computed = 0
                        while (position < crcEnd) {
                            computed = CodecUtil.crc8Table[computed xor (bytes[position].toInt() and 0xff)]
                            position++
                        }
                        if (crc == computed) {
                            // The subframe byte is only peeked, so on success the position sits
                            // right after the frame header. On any false return the position is
                            // left wherever reading stopped.
                            if (data.bytesLeft() != 0) {
                                val subframeHeader = data.peekUnsignedByte()
                                if ((subframeHeader and 0x80) != 0) {
                                    return false
                                }
                                val subframeType = (subframeHeader and 0x7e) shr 1
                                // Subframe types 2 to 7 and 13 to 31 are reserved, so such a frame
                                // is treated as not a valid frame start.
                                if (subframeType >= 2 && subframeType <= 7 || subframeType >= 13 && subframeType <= 31) {
                                    Logger.warn(
                                        "FlacFrameReader",
                                        "Ignoring frame where first subframe has a reserved type: $subframeType"
                                    )
                                    return false
                                }
                            }
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    @JvmStatic
    fun closeWithException(resource: EglContext, cause: Throwable?) {
        // Without a pending cause, a failure from close propagates. Otherwise it is attached to
        // cause as suppressed, so the original error stays primary.
        if (cause == null) {
            when {
                resource is AutoCloseable -> resource.close()
                (resource as Any) is ExecutorService -> throw NullPointerException()
                else -> Errors.throwUnsupported()
            }

            return
        }

        try {
            SharedHelpers.closeFinally(resource)
        } catch (suppressed: Throwable) {
            UiUtils.addSuppressed(cause, suppressed)
        }
    }

    @JvmStatic
    fun closeQuietly(source: ClosableSource?) {
        if (source == null) {
            return
        }

        // Only IOException is swallowed. Any other exception from close still propagates.
        try {
            source.close()
        } catch (e: IOException) {
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun compress(bs: ByteArray): ByteArray {
        // Level 1 favors speed over ratio.
        val deflater = Deflater(1)
        val stream = ByteArrayOutputStream()
        try {
            // use closes the stream, which finishes the deflate output before the bytes are read
            // below.
            DeflaterOutputStream(stream, deflater).use { it.write(bs) }
        } finally {
            // A Deflater passed in by the caller is not ended when the stream closes, so it is
            // ended here to release its native memory.
            deflater.end()
        }

        return stream.toByteArray()
    }

    @JvmStatic
    fun handleFallbackGesture(gesture: HandwritingGesture, consumer: CommandConsumer): Int {
        // Returns 3 when the gesture has no fallback text. Otherwise the text is committed and 5
        // is returned.
        val str = gesture.fallbackText ?: return 3

        consumer.accept(TextEvent(str, 1))

        return 5
    }

    @JvmStatic
    fun getKeyHash(composer: Composer): Int {
        val l = composer.compoundKeyHash
        return (l xor (l ushr 32)).toInt()
    }

    @JvmStatic
    fun getCompoundKeyHash(composer: Composer): Long {
        return composer.compoundKeyHash
    }

    // Returns the 53-bit significand of d, with the implicit leading bit for normal values.
    @JvmStatic
    fun doubleToMantissaBits(d: Double): Long {
        // isNormal is true for every finite value, zero and subnormals included, and false only
        // for NaN and infinities.
        Utils.checkArgument("not a normal value", isNormal(d))

        val exp = Math.getExponent(d)

        val manBits = java.lang.Double.doubleToRawLongBits(d) and 0xfffffffffffffL

        // Zero and subnormals report exponent -1023 and have no implicit bit. The left shift puts
        // them on the same scale as normals. For example, 1.0 gives 0x10000000000000.
        return if (exp == -1023) {
            manBits shl 1
        } else {
            manBits or 0x10000000000000L
        }
    }

    @JvmStatic
    fun throwInvalidApplier() {
        throw IllegalStateException("Invalid applier")
    }

    @JvmStatic
    fun isNormal(d: Double): Boolean {
        return Math.getExponent(d) <= 1023
    }

    @JvmStatic
    fun isIndexInRange(scroller: Scroller, i: Int): Boolean {
        val h = (scroller.state as LayoutInfo).firstIndex()
        // Both ends are inclusive.
        return i <= scroller.lastVisibleIndex() && h <= i
    }

    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseMotionPhoto(s: String): MotionPhotoDescription? {
        val parser: XmlPullParser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setInput(StringReader(s))
        parser.next()
        // The first tag must be x:xmpmeta, otherwise parsing fails with an XmpException.
        if (!XmlHelper.isStartTag(parser, "x:xmpmeta")) {
            throw XmpException.create("Couldn't find xmp metadata", null)
        }
        var items: AbstractCollection<*> = RegularItemList.EMPTY
        // The timestamp stays at this value when no attribute gives a usable one. A stored -1 is
        // also reset to it.
        var presentationTimestamp = -9223372036854775807L
        do {
            parser.next()
            if (XmlHelper.isStartTag(parser, "rdf:Description")) {
                var offsetIndex = 0
                var flagIndex = 0
                flagLoop@ while (true) {
                    // The first flag attribute present decides. If none of the four is present, or
                    // the flag is not 1, there is no motion photo.
                    if (flagIndex >= 4) {
                        return null
                    }
                    val flag = XmlHelper.getAttributeValue(parser, motionPhotoFlagAttributes[flagIndex])
                    if (flag != null) {
                        // parseInt throws NumberFormatException on a non-numeric flag.
                        if (Integer.parseInt(flag) == 1) {
                            var timestampIndex = 0
                            while (true) {
                                if (timestampIndex < 4) {
                                    val timestamp = XmlHelper.getAttributeValue(parser, presentationTimestampAttributes[timestampIndex])
                                    if (timestamp == null) {
                                        timestampIndex++
                                        continue
                                    }
                                    presentationTimestamp = java.lang.Long.parseLong(timestamp)
                                    if (presentationTimestamp != -1L) {
                                        break
                                    }
                                }
                                presentationTimestamp = -9223372036854775807L
                                break
                            }
                            while (offsetIndex < 2) {
                                val offset = XmlHelper.getAttributeValue(parser, videoOffsetAttributes[offsetIndex])
                                if (offset != null) {
                                    val videoOffset = java.lang.Long.parseLong(offset)
                                    // The first offset attribute found yields two items: the JPEG
                                    // at offset 0 and the MP4 at the given offset.
                                    items = ItemList.of(XmpItem(0L, 0L, "image/jpeg"), XmpItem(videoOffset, 0L, "video/mp4"))
                                    break@flagLoop
                                }
                                offsetIndex++
                            }
                            items = RegularItemList.EMPTY
                            break
                        }
                        return null
                    }
                    flagIndex++
                }
            } else if (XmlHelper.isStartTag(parser, "Container:Directory")) {
                // A later container directory replaces any items found from the description.
                items = parseContainerDirectory(parser, "Container", "Item")
            } else if (XmlHelper.isStartTag(parser, "GContainer:Directory")) {
                items = parseContainerDirectory(parser, "GContainer", "GContainerItem")
            }
        } while (!XmlHelper.isEndTag(parser, "x:xmpmeta"))
        // Without any items the result is null, even if a timestamp was read.
        if (!items.isEmpty()) {
            return MotionPhotoDescription(presentationTimestamp, items)
        }
        return null
    }

}
