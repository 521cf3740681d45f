package unnamed

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalContext
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Locale

object CastComposables {
    fun showDebugStats(
        stats: VideoDebugInfo,
        modifier: UiModifier,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(1699354211)
        // Each parameter owns a 3-bit slot in flags, starting at bit 1: 4 means changed and 2
        // means unchanged. Stats sits in bits 1-3 and modifier in bits 4-6.
        val flags = changed or (if (composer.changed(stats)) 4 else 2) or
            (if (composer.changed(modifier)) 32 else 16)
        // 0x13 keeps bit 0 plus the low bit of each slot. The result equals 18 only when both
        // slots read "unchanged" and bit 0 is clear, and only then may the body be skipped.
        if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
            val padded = PaddingModifiers.padding(
                DrawHelpers.background(
                    modifier,
                    ColorUtils.withAlpha(ColorUtils.BLACK, 0.6f),
                    ShapeFactory.rounded(8.0f)
                ),
                10.0f
            )
            val alignment = AlignmentSpec(2.toByte())
            val columnPolicy = ColumnLayout.measurePolicy(
                SpacedArrangement(2.0f, alignment),
                Alignments.COLUMN_START,
                composer,
                6
            )
            val keyHash = composer.compoundKeyHash
            // Folds the 64-bit key hash into an Int by XOR-ing its high and low halves.
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val localValues = composer.currentLocalValues()
            val materialized = ComposeUtils.materialize(composer, padded)
            val factory = UiNodeSetters.CONSTRUCTOR
            composer.startReusableNode()
            // A node is created only on first insertion. Later passes reuse the node already at
            // this position.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.setNodeValue(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy)
            RuntimeHelpers.setNodeValue(UiNodeSetters.SET_LOCAL_VALUES, composer, localValues)
            RuntimeHelpers.setNodeValue(UiNodeSetters.SET_KEY_HASH, composer, hash)
            RuntimeHelpers.applyNodeUpdate(composer, UiNodeSetters.UPDATE_NODE)
            RuntimeHelpers.setNodeValue(UiNodeSetters.SET_MODIFIER, composer, materialized)
            val bodyStyle = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypographySet).bodyStyle
            val headerStyle = TextStyleSpec.copyWith(bodyStyle, 0L, 0L, FontWeights.BOLD, null, 0L, 0L, null, 16777211)
            val lineColor = ColorUtils.withAlpha(ColorUtils.WHITE, 0.9f)
            val headerColor = DrawHelpers.colorFromArgb(4286634239L)
            val context = composer.consume(LocalContext) as Context
            composer.startReplaceGroup(-727838533)
            val sections = ArrayList<DebugSection>()
            val videoLines = ArrayList<String>()

            val videoCodec = stats.videoCodec
            val audioCodec = stats.audioCodec
            if (videoCodec.length > 0) {
                videoLines.add(
                    context.getString(com.shervin.cast.R.string.debug_video, stats.videoCodec, stats.videoFormat)
                )
                val fpsLabel = stats.fps
                // Integer division truncates. For example, 2,500,000 becomes 2500 and is shown as
                // "2.5 Mbps", while 800,000 becomes 800 and is shown as "800 Kbps".
                val bitrateDisplay = stats.bitrate / 1000L
                videoLines.add(
                    context.getString(
                        com.shervin.cast.R.string.debug_fps_bitrate,
                        fpsLabel,
                        if (bitrateDisplay >= 1000L) {
                            "${String.format("%.1f", bitrateDisplay / 1000.0)} Mbps"
                        } else {
                            "${bitrateDisplay} Kbps"
                        }
                    )
                )
                videoLines.add(
                    context.getString(
                        com.shervin.cast.R.string.debug_frames_drops,
                        stats.frameCount,
                        stats.droppedFrames
                    )
                )
                val jitterDisplay = stats.jitterUs
                videoLines.add(
                    context.getString(
                        com.shervin.cast.R.string.debug_jitter,
                        if (jitterDisplay >= 1000L) {
                            "${String.format("%.1f", jitterDisplay / 1000.0)} ms"
                        } else {
                            "${jitterDisplay} us"
                        }
                    )
                )
            }
            // A section is added only when it has at least one line. An empty codec string
            // therefore drops the whole video section.
            val videoSection = videoLines.ifEmpty { null }
            if (videoSection != null) {
                sections.add(
                    DebugSection(
                        context.getString(com.shervin.cast.R.string.debug_section_video),
                        videoSection
                    )
                )
            }

            val audioLines = ArrayList<String>()
            if (audioCodec.length > 0) {
                audioLines.add(
                    context.getString(
                        com.shervin.cast.R.string.debug_audio,
                        audioCodec,
                        stats.audioSampleRate,
                        stats.audioChannels
                    )
                )
            }
            val audioPipe = stats.audioPipeline
            if (audioPipe != null) {
                audioLines.add(
                    context.getString(
                        com.shervin.cast.R.string.debug_audio_buffer,
                        audioPipe.bufferLevel,
                        audioPipe.bufferCapacity
                    )
                )
                audioLines.add(
                    context.getString(
                        com.shervin.cast.R.string.debug_audio_glitch,
                        audioPipe.glitchUnderruns,
                        audioPipe.glitchOverruns,
                        audioPipe.glitchDrops,
                        audioPipe.glitchGaps,
                        audioPipe.glitchResets
                    )
                )
                val avgDecodeUs = audioPipe.avgDecodeUs
                val maxDecodeUs = audioPipe.maxDecodeUs
                val decodeHeld = audioPipe.decodeHeld
                val decodeErrs = audioPipe.decodeErrors
                // An average of zero prints only the held count. Otherwise, for example, avg 2500
                // and max 8000 give "2.5/8.0 ms held=3".
                val decodeStats = if (avgDecodeUs == 0) {
                    "held=$decodeHeld"
                } else {
                    String.format("%.1f/%.1f ms held=%d", avgDecodeUs / 1000.0, maxDecodeUs / 1000.0, decodeHeld)
                }
                audioLines.add(
                    context.getString(com.shervin.cast.R.string.debug_audio_decode, "$decodeStats errs=$decodeErrs")
                )
            }
            val audioSection = audioLines.ifEmpty { null }
            if (audioSection != null) {
                sections.add(
                    DebugSection(
                        context.getString(com.shervin.cast.R.string.debug_section_audio),
                        audioSection
                    )
                )
            }

            // The network section is always added, so the loop below always renders at least one
            // section.
            sections.add(
                DebugSection(
                    context.getString(com.shervin.cast.R.string.debug_section_network),
                    listOf(
                        context.getString(com.shervin.cast.R.string.debug_clients, stats.clientCount)
                    )
                )
            )

            var sectionIndex = 0
            for (section in sections) {
                // A spacer goes only between sections. Each branch opens a replace group with its
                // own key, so the two group shapes are told apart across recompositions.
                if (sectionIndex > 0) {
                    composer.startReplaceGroup(609685403)
                    Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 6.0f))
                } else {
                    composer.startReplaceGroup(1660111428)
                }
                composer.end(false)
                // Locale.ROOT keeps upper-casing independent of device locale rules, such as the
                // Turkish dotted i.
                val title = section.title.uppercase(Locale.ROOT)
                TextComposables.text(
                    title, null, headerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    headerStyle, composer, 384, 0, 131066
                )
                composer.startReplaceGroup(-727832405)
                for (line in section.lines) {
                    TextComposables.text(
                        line as String, null, lineColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 384, 0, 131066
                    )
                }
                composer.end(false)
                sectionIndex++
            }
            composer.end(false)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        // The scope is null when nothing in this group can be recomposed on its own. The restarter
        // reruns the method with the original arguments and changed bits.
        if (scope != null) {
            scope.updateScope = RecomposeLambda(18.toByte(), changed, stats, modifier)
        }
    }

    fun unwrapValue(value: Any?): Any? {
        // Values that are not a StateHolder, including null, are returned unchanged.
        return if (value is StateHolder) value.value else value
    }

    fun castScreen(
        screenState: CastScreenModel,
        content: ComposableContent,
        primaryAction: ActionCallback,
        secondaryAction: ActionCallback,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1034082000)
        // If the caller left the screenState slot at zero, it is compared here. Bit 8 selects an
        // instance comparison over an equality comparison.
        var flags = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(screenState) else composer.changedInstance(screenState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.changedInstance(content)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            flags = flags or (if (composer.changedInstance(primaryAction)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            flags = flags or (if (composer.changedInstance(secondaryAction)) 2048 else 1024)
        }
        // 0x493 covers bit 0 and the low bit of all four slots. A value of 1170 means all four are
        // unchanged.
        if (composer.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
            val message = FlowStates.collectAsState(screenState.statusMessage, composer)
            val debugVisible = FlowStates.collectAsState(screenState.settingFlow(SettingKey.DEBUG_OVERLAY), composer)
            val debugStats = FlowStates.collectAsState(screenState.debugStats, composer)
            val empty = ComposerConstants.EMPTY
            var controlsValue = composer.rememberedValue()
            // Controls start visible, and the stored state lives across recompositions.
            if (controlsValue == empty) {
                controlsValue = RuntimeHelpers.newMutableState(true)
                composer.updateRememberedValue(controlsValue)
            }
            val controlsVisible = controlsValue as MutableValue
            var tapCountValue = composer.rememberedValue()
            if (tapCountValue == empty) {
                tapCountValue = RuntimeHelpers.newMutableState(0)
                composer.updateRememberedValue(tapCountValue)
            }
            val tapCount = tapCountValue as MutableValue
            val tapKey = (tapCount.value as Number).toInt()
            var hideEffect = composer.rememberedValue()
            if (hideEffect == empty) {
                hideEffect = VisibilityEffect(controlsVisible, null, 0.toByte())
                composer.updateRememberedValue(hideEffect)
            }
            // The effect is keyed by the tap count, so each change to tapCount cancels it and
            // launches it again.
            Effects.launchedEffect(hideEffect as SuspendBlock, composer, tapKey)
            val background = DrawHelpers.background(SizeModifiers.FILL_MAX_SIZE, ColorUtils.BLACK, cornerShape)
            var tapHandler = composer.rememberedValue()
            if (tapHandler == empty) {
                tapHandler = PointerCounterHandler(tapCount, 1.toByte())
                composer.updateRememberedValue(tapHandler)
            }
            val handler = tapHandler as PointerInputEventHandler
            // cornerShape is lateinit and must be assigned before castScreen first composes.
            // Otherwise reading it throws.
            val pointerModifier = PointerInputs.pointerInput(background, UnitKey.INSTANCE, handler)
            val boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false)
            val keyHash = composer.compoundKeyHash
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val localValues = composer.currentLocalValues()
            val materialized = ComposeUtils.materialize(composer, pointerModifier)
            val factory = UiNodeSetters.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.setNodeValue(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy)
            RuntimeHelpers.setNodeValue(UiNodeSetters.SET_LOCAL_VALUES, composer, localValues)
            RuntimeHelpers.setNodeValue(UiNodeSetters.SET_KEY_HASH, composer, hash)
            RuntimeHelpers.applyNodeUpdate(composer, UiNodeSetters.UPDATE_NODE)
            RuntimeHelpers.setNodeValue(UiNodeSetters.SET_MODIFIER, composer, materialized)
            val boxScope = Alignments.BOX_SCOPE
            // Shifting right by 3 moves content's slot (bits 4-6) into bits 1-3, which is the
            // first slot of content's own changed value.
            content.invoke(composer, flags shr 3 and 0xe)
            AnimatedVisibilities.animatedVisibility(
                controlsVisible.value as Boolean,
                boxScope.align(Alignments.CONTROLS_POSITION),
                null,
                null,
                null,
                ComposeExtensions.rememberLambda(
                    -1515580658,
                    OverlayControlsContent(secondaryAction, primaryAction, 0.toByte()),
                    composer
                ),
                composer,
                196608,
                28
            )
            // The two branches use different replace-group keys, so toggling the overlay swaps
            // groups instead of mismatching them.
            if (debugVisible.value as Boolean) {
                composer.startReplaceGroup(-148229621)
                showDebugStats(
                    debugStats.value as VideoDebugInfo,
                    PaddingModifiers.padding(boxScope.align(Alignments.STATS_POSITION), 8.0f),
                    composer,
                    0
                )
            } else {
                composer.startReplaceGroup(-198760148)
            }
            composer.end(false)
            var messageVisibleValue = composer.rememberedValue()
            if (messageVisibleValue == empty) {
                messageVisibleValue = RuntimeHelpers.newMutableState(false)
                composer.updateRememberedValue(messageVisibleValue)
            }
            val messageVisible = messageVisibleValue as MutableValue
            val messageText = message.value as String
            val messageChanged = composer.changed(message)
            var messageEffect = composer.rememberedValue()
            // A new effect object is stored whenever the message state changes. The launched
            // effect itself relaunches whenever the message text changes.
            if (messageChanged || messageEffect == empty) {
                messageEffect = MessageEffect(message, messageVisible, null, 14.toByte())
                composer.updateRememberedValue(messageEffect)
            }
            Effects.launchedEffect(messageEffect as SuspendBlock, composer, messageText)
            AnimatedVisibilities.animatedVisibility(
                messageVisible.value as Boolean,
                PaddingModifiers.padding(boxScope.align(Alignments.MESSAGE_POSITION), 8.0f),
                null,
                null,
                null,
                ComposeExtensions.rememberLambda(-1090477435, MessageContent(message, 1.toByte()), composer),
                composer,
                196608,
                28
            )
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope = OverlayScreenRestarter(screenState, content, primaryAction, secondaryAction, changed)
        }
    }

    // Writes the low byteCount bytes of value, least significant byte first.
    @Throws(IOException::class)
    fun writeLittleEndian(output: OutputStream, value: Long, byteCount: Int) {
        val bytes = ByteArray(byteCount)
        // byteCount should be at most 8. Long shifts use only the low 6 bits of the count, so byte
        // 8 would repeat byte 0. A byteCount of zero writes nothing, and a negative one throws
        // when the array is allocated. For example, 0x1234 with a count of 2 writes 0x34 then
        // 0x12.
        for (index in 0 until byteCount) {
            bytes[index] = ((value shr (index * 8)) and 0xFF).toByte()
        }
        output.write(bytes)
    }

    fun labeledItem(
        item: ItemState,
        label: String,
        primaryAction: ActionCallback,
        secondaryAction: ActionCallback,
        modifier: UiModifier,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(-608191260)
        // Item, label, primaryAction and secondaryAction fill slots 1-4 (bits 1-12). 0x6000 is
        // always set in the modifier slot, so the modifier never takes part in the skip check.
        val flags = changed or (if (composer.changed(item)) 4 else 2) or
            (if (composer.changed(label)) 32 else 16) or
            (if (composer.changedInstance(primaryAction)) 256 else 128) or
            (if (composer.changedInstance(secondaryAction)) 2048 else 1024) or
            0x6000
        val usedModifier: UiModifier
        // 0x2493 covers bit 0 and the low bit of every slot, and 9362 means all slots read
        // unchanged. Bit 13 is always set by 0x6000, so the outcome depends on the four other
        // parameters.
        if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
            val emptyModifier = EmptyModifier.INSTANCE
            val clipped = ComposeExtensions.clip(SizeModifiers.size(emptyModifier, 48.0f), ShapeFactory.CIRCLE)
            // A slot value of exactly 256 or 2048 means that action reported a change. The pointer
            // handler is rebuilt only then, or on first composition.
            val actionsChanged = (if ((flags and 0x380) == 256) 1 else 0) or
                (if ((flags and 0x1c00) == 2048) 1 else 0)
            var actionHandler = composer.rememberedValue()
            if (actionsChanged != 0 || actionHandler == ComposerConstants.EMPTY) {
                actionHandler = ActionPointerHandler(primaryAction, secondaryAction, 1.toByte())
                composer.updateRememberedValue(actionHandler)
            }
            val handler = actionHandler as PointerInputEventHandler
            val pointerModifier = PointerInputs.pointerInput(clipped, UnitKey.INSTANCE, handler)
            val boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false)
            val keyHash = composer.compoundKeyHash
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val localValues = composer.currentLocalValues()
            val materialized = ComposeUtils.materialize(composer, pointerModifier)
            val factory = UiNodeSetters.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.setNodeValue(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy)
            RuntimeHelpers.setNodeValue(UiNodeSetters.SET_LOCAL_VALUES, composer, localValues)
            RuntimeHelpers.setNodeValue(UiNodeSetters.SET_KEY_HASH, composer, hash)
            RuntimeHelpers.applyNodeUpdate(composer, UiNodeSetters.UPDATE_NODE)
            RuntimeHelpers.setNodeValue(UiNodeSetters.SET_MODIFIER, composer, materialized)
            // 0x7e passes through slots 1 and 2 (item and label) in the positions the icon's first
            // two parameters expect.
            IconComposables.icon(item, label, null, 0L, composer, flags and 0x7e, 12)
            composer.end(true)
            usedModifier = emptyModifier
        } else {
            composer.skipToGroupEnd()
            usedModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope = IconButtonRestarter(item, label, primaryAction, secondaryAction, usedModifier, changed)
        }
    }

    @Throws(IOException::class)
    fun writeShort(stream: ByteArrayOutputStream, value: Int) {
        // Only the low 16 bits are written. For example, 70000 (0x11170) is written as 0x70 then
        // 0x11.
        writeLittleEndian(stream, value.toLong(), 2)
    }

    val angleTable = FloatArray(91)

    lateinit var cornerShape: UiShape
}
