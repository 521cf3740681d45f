package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.Base64
import android.util.TypedValue
import androidx.compose.ui.platform.LocalContext
import io.github.torlabex.airplay.service.AirPlayService
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

object CastComposables {
    @JvmField
    var cornerInset: Float = 0f

    @JvmField
    var borderWidth: Float = 0f

    @JvmField
    val angleTable: FloatArray = FloatArray(91)

    lateinit var cardColors: UiValue
    lateinit var badgeStyle2: UiValue
    lateinit var accentColor: UiValue
    lateinit var bodyStyle2: UiValue
    lateinit var captionStyle: UiValue
    lateinit var backgroundColor: UiValue
    lateinit var colorShadowAlias: UiValue
    lateinit var colorSurfaceVariantAlias: UiValue
    lateinit var colorError: UiValue
    lateinit var colorErrorContainerAlias: UiValue
    lateinit var colorOnErrorAlias: UiValue
    lateinit var colorOnErrorContainerAlias: UiValue
    lateinit var colorScrimAlias: UiValue
    lateinit var boldStyle: ComposableContent
    lateinit var cardShape: StyleSpec
    lateinit var cornerShape: CornerShape
    lateinit var backgroundBrush: SurfaceShape
    lateinit var headerTypography: StyleSpec
    lateinit var bodyStyle: ComposableContent

    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseItemList(
        parser: XmlPullParser,
        containerNs: String,
        itemNs: String,
    ): ArrayFrozenList {
        val xmlPullParser = parser
        val playerNs = containerNs
        val mediaItemNs = itemNs
        val list = FrozenList.builder()
        val mediaItemTag = "$playerNs:Item"
        val mediaListTag = "$playerNs:Directory"

        // The loop calls next() before testing, so the parser must sit at or before the Directory
        // start tag. It stops at the Directory end tag.
        do {
            xmlPullParser.next()
            if (XmlParserUtil.isStartTag(xmlPullParser, mediaItemTag)) {
                val mimeTag = "$mediaItemNs:Mime"
                val semanticTag = "$mediaItemNs:Semantic"
                val lengthTag = "$mediaItemNs:Length"
                val paddingTag = "$mediaItemNs:Padding"
                val mime = XmlParserUtil.getAttributeValue(xmlPullParser, mimeTag)
                val semantic = XmlParserUtil.getAttributeValue(xmlPullParser, semanticTag)
                val lengthStr = XmlParserUtil.getAttributeValue(xmlPullParser, lengthTag)
                val paddingStr = XmlParserUtil.getAttributeValue(xmlPullParser, paddingTag)

                // Mime and Semantic are both required. One item lacking either makes the whole
                // result EMPTY and drops the items already collected. Semantic is only checked,
                // never stored.
                if ((mime != null) && (semantic != null)) {
                    // A missing Length or Padding counts as 0. A non-numeric value throws
                    // NumberFormatException out of this method.
                    val length = lengthStr?.toLong() ?: 0L
                    val padding = paddingStr?.toLong() ?: 0L
                    val item = ContainerItem(length, padding, mime)
                    list.add(item)
                } else {
                    return ArrayFrozenList.EMPTY
                }
            }
        } while (!XmlParserUtil.isEndTag(xmlPullParser, mediaListTag))

        return list.build()
    }

    @JvmStatic
    fun deleteTextRange(
        initialRange: Long,
        text: AnnotatedText,
        adjustRange: Boolean,
        sink: EditCommandSink,
    ) {
        // The range packs start in the high 32 bits and end in the low 32, so start 4 and end 7
        // arrive as 0x0000000400000007.
        var range = initialRange
        if (adjustRange) {
            var start = (range shr 32).toInt()
            var end = (range and 0xffffffffL).toInt()
            // 10 (a line feed) stands in for the missing neighbour at either text edge
            var after = 10
            var before: Int
            if (start > 0) {
                before = Character.codePointBefore(text, start)
            } else {
                before = 10
            }
            if (end < text.text.length) {
                after = Character.codePointAt(text, end)
            }
            // Widen the range over the spaces next to it so that no stray space is left behind
            if (UiHelpers.isInlineWhitespace(before) &&
                (UiHelpers.isWhitespace(after) || UiHelpers.isPunctuation(after))
            ) {
                // Walks start left over inline whitespace, stepping two chars past a supplementary
                // code point. The check at zero keeps codePointBefore from being called at index
                // 0, which throws.
                do {
                    start -= Character.charCount(before)
                    if (start == 0) {
                        break
                    }
                    before = Character.codePointBefore(text, start)
                } while (UiHelpers.isInlineWhitespace(before))
                range = TextRanges.of(start, end)
            } else if (UiHelpers.isInlineWhitespace(after) &&
                (UiHelpers.isWhitespace(before) || UiHelpers.isPunctuation(before))
            ) {
                // Mirror of the left walk: end moves right over inline whitespace and stops at the
                // text length, where codePointAt would throw.
                while (true) {
                    end += Character.charCount(after)
                    if (end != text.text.length) {
                        after = Character.codePointAt(text, end)
                        if (UiHelpers.isInlineWhitespace(after)) {
                            continue
                        }
                    }
                    range = TextRanges.of(start, end)
                    break
                }
            }
        }
        // The cursor is the range end, taken from the low 32 bits, and the delete then removes
        // length characters before it, so the whole widened range goes in one compound edit.
        val cursor = (0xffffffffL and range).toInt()
        val selection = SetSelectionCommand(cursor, cursor)
        val length = TextRangeOps.length(range)
        val commands = arrayOf<EditCommand>(selection, DeleteSurroundingCommand(length, 0))
        sink.accept(CompoundEditCommand(commands))
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readLittleEndianLong(
        input: InputStream,
        numBytes: Int,
    ): Long {
        val check = readBytesExactly(input, numBytes)
        var result: Long = 0
        // Byte i lands at bit 8*i, so bytes 0x34 0x12 give 0x1234 (4660). The 0xff mask stops
        // negative bytes from sign-extending. Long shifts wrap at 64, so only numBytes up to 8
        // gives a plain value.
        for (i in 0..<numBytes) {
            result += (check!![i].toLong() and 0xff) shl (8 * i)
        }

        return result
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readBytesExactly(
        `in`: InputStream,
        num: Int,
    ): ByteArray? {
        val buffer = ByteArray(num)
        var totalBytesRead = 0
        // read may return fewer bytes than asked, so this loops until num bytes are in. A num of 0
        // returns an empty array without reading.
        while (totalBytesRead < num) {
            val bytesRead = `in`.read(buffer, totalBytesRead, num - totalBytesRead)
            // If the stream ends before num bytes, fail is called and null is returned, and the
            // partial buffer is dropped.
            if (bytesRead < 0) {
                CommonSupport.fail("Not enough bytes to read: $num")
                return null
            }
            totalBytesRead += bytesRead
        }
        return buffer
    }

    @JvmStatic
    fun readStringArrays(resources: Resources, resId: Int): List<List<ByteArray>> {
        // 0 is never a valid resource id, so it means none and yields an empty list.
        if (resId == 0) return emptyList()

        val typedArray = resources.obtainTypedArray(resId)
        val result = ArrayList<List<ByteArray>>()

        try {
            if (typedArray.length() == 0) return emptyList()

            // The first entry decides the layout. A reference means an array of string-array
            // resources. Anything else means resId itself is one string array of Base64 strings.
            val isArray = typedArray.getType(0) == TypedValue.TYPE_REFERENCE

            if (isArray) {
                for (i in 0 until typedArray.length()) {
                    val subArrayResId = typedArray.getResourceId(i, 0)
                    // Entries that resolve to no resource are skipped, so the result can hold
                    // fewer lists than the array has entries.
                    if (subArrayResId == 0) continue

                    // A malformed Base64 string throws IllegalArgumentException out of this
                    // method.
                    val subArray = resources.getStringArray(subArrayResId).map { str ->
                        Base64.decode(str, Base64.DEFAULT)
                    }
                    result.add(subArray)
                }
            } else {
                val singleArray = resources.getStringArray(resId).map { str ->
                    Base64.decode(str, Base64.DEFAULT)
                }
                result.add(singleArray)
            }
        } finally {
            // This also runs on the early empty return, so the TypedArray is recycled on every
            // path.
            typedArray.recycle()
        }

        return result
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readCompressed(
        stream: FileInputStream,
        compressedSize: Int,
        uncompressedSize: Int,
    ): ByteArray {
        // A default Inflater expects zlib-wrapped data, not raw deflate. The end() in the finally
        // frees its native memory on every path.
        val inflater = Inflater()
        val result: ByteArray
        try {
            result = ByteArray(uncompressedSize)
            val input = ByteArray(2048)
            var totalBytesRead = 0
            var totalBytesInflated = 0
            // The loop also stops when the inflater wants a preset dictionary, which then fails
            // the finished check below.
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                val read = stream.read(input)
                if (read < 0) {
                    throw IllegalStateException(
                        "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $compressedSize bytes"
                    )
                }
                inflater.setInput(input, 0, read)
                val remaining = uncompressedSize - totalBytesInflated
                try {
                    // Output goes at the running offset and never past uncompressedSize. Data that
                    // inflates to more than that never finishes and fails the finished check
                    // below.
                    totalBytesInflated += inflater.inflate(result, totalBytesInflated, remaining)
                    totalBytesRead += read
                } catch (e: DataFormatException) {
                    // Corrupt data becomes IllegalStateException, so every failure here except an
                    // IOException from the stream has that one type.
                    throw IllegalStateException(e.message)
                }
            }
            // Reads take whole 2048-byte chunks and are not capped at compressedSize, so this
            // passes only when the reads add up to exactly compressedSize.
            if (totalBytesRead != compressedSize) {
                throw IllegalStateException(
                    "Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalBytesRead"
                )
            }
            if (!inflater.finished()) {
                throw IllegalStateException("Inflater did not finish")
            }
        } finally {
            inflater.end()
        }
        return result
    }

    // Samples per block for a FLAC block size key; keys 6 and 7 read the size from the frame header.
    @JvmStatic
    fun blockSizeSamples(blockSizeKey: Int, data: ByteCursor): Int {
        // Key 0 and anything above 15 give -1, not a size.
        return when (blockSizeKey) {
            1 -> 192
            // Keys 2 to 5 double from 576: key 3 gives 1152 and key 5 gives 4608.
            2, 3, 4, 5 -> 576 shl (blockSizeKey - 2)
            // These reads advance the cursor. The stored value is one less than the sample count,
            // so a byte of 255 means 256 samples.
            6 -> data.readUnsignedByte() + 1
            7 -> data.readUnsignedShort() + 1
            // Keys 8 to 15 double from 256: key 8 gives 256 and key 15 gives 32768.
            8, 9, 10, 11, 12, 13, 14, 15 -> 256 shl (blockSizeKey - 8)
            else -> -1
        }
    }

    @JvmStatic
    fun ActionRow(
        modifier: UiModifier,
        shape: ShapeSpec,
        colors: ButtonColorSet,
        elevation: ElevationSpec,
        content: ComposableContent,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(1359693790)
        val dirty = changed or (if (composer.changed(shape)) 32 else 16) or 0x6480
        val resolvedColors: ButtonColorSet
        val resolvedElevation: ElevationSpec
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            composer.startDefaults()
            val flags: Int
            // The caller's colors and elevation are kept only when bit 0 of changed is set and the
            // defaults are still valid. Otherwise both are replaced by the defaults.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                flags = dirty and 0x1f80.inv()
                resolvedColors = colors
                resolvedElevation = elevation
            } else {
                resolvedColors = UiDefaults.buttonColors(composer)
                resolvedElevation = UiDefaults.elevation(63)
                flags = dirty and 0x1f80.inv()
            }
            composer.endDefaults()
            Surfaces.surface(
                modifier,
                shape,
                resolvedColors.containerColor,
                resolvedColors.contentColor,
                (resolvedElevation.shadowElevation(true, null, composer, 54).getValue() as DpValue).value,
                UiDefaults.rememberLambda(-97109725, ContentBlock(content, 1), composer),
                composer,
                0xd80006 or (flags and 0x70),
                16,
            )
        } else {
            composer.skipToGroupEnd()
            resolvedColors = colors
            resolvedElevation = elevation
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ActionRowRestart(modifier, shape, resolvedColors, resolvedElevation, content, changed, 0)
        }
    }

    @JvmStatic
    fun SectionTitle(title: String, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(647493791)
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val chipShape = Shapes.rounded(12.0f)
            TextViews.text(
                title,
                UiHelpers.paddingSymmetric(
                    ColorModifiers.background(
                        UiDefaults.clip(ModifierRoot.INSTANCE, chipShape),
                        Colors.withAlpha(Colors.WHITE, 0.08f),
                        backgroundBrush,
                    ),
                    12.0f,
                    6.0f,
                ),
                ColorModifiers.color(4291156197L),
                TextUnits.sp(11),
                FontWeights.MEDIUM,
                0L, null, 0L, 0, false, 0, 0, null,
                composer, 1597830, 0, 262056,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = SectionTitleRestart(title, changed, 0)
        }
    }

    @JvmStatic
    fun PlayerSection(
        onClick: Callback,
        enabled: Boolean,
        shape: ShapeSpec,
        colors: ButtonColorSet,
        elevation: ElevationSpec,
        content: ComposableContent,
        composer: UiComposer,
        changed: Int,
    ) {
        var isEnabled = enabled
        composer.startRestartGroup(2136075085)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val modifierFlags = changed and 0x30
        // The modifier is always the root and is never taken from a parameter.
        val modifier = ModifierRoot.INSTANCE
        if (modifierFlags == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        var dirtyWithDefaults = dirty or 0x180
        if ((changed and 0xc00) == 0) {
            dirtyWithDefaults = dirty or 0x580
        }
        if ((changed and 0x6000) == 0) {
            dirtyWithDefaults = dirtyWithDefaults or 0x2000
        }
        var dirtyAll = 0xd80000 or
            (if ((0x30000 and changed) == 0) {
                dirtyWithDefaults or (if (composer.changed(elevation)) 131072 else 65536)
            } else {
                dirtyWithDefaults
            })
        if ((0x6000000 and changed) == 0) {
            dirtyAll = dirtyAll or (if (composer.changedInstance(content)) 67108864 else 33554432)
        }
        val resolvedColors: ButtonColorSet
        val resolvedShape: ShapeSpec
        if (composer.shouldExecute(dirtyAll and 1, (0x2492493 and dirtyAll) != 38347922)) {
            composer.startDefaults()
            val flags: Int
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                resolvedShape = shape
                flags = dirtyAll and 0xfc00.inv()
                resolvedColors = colors
            } else {
                // In this branch the caller's shape, colors and enabled flag are all overridden,
                // and enabled becomes true.
                resolvedShape = ShapeTokens.resolve(ShapeKeys.BUTTON_SHAPE, composer)
                resolvedColors = UiDefaults.buttonColors(composer)
                isEnabled = true
                flags = dirtyAll and 0xfc00.inv()
            }
            composer.endDefaults()
            composer.startReplaceGroup(1577885006)
            var remembered = composer.rememberedValue()
            // Slots.EMPTY marks first composition. Storing the interactions keeps one instance
            // across recompositions, so the surface and the elevation read the same one.
            if (remembered === Slots.EMPTY) {
                remembered = MutableInteractions()
                composer.updateRememberedValue(remembered)
            }
            val interactions = remembered as MutableInteractions
            composer.end(false)
            // The disabled container and content colours are used whenever isEnabled is false.
            Surfaces.clickableSurface(
                onClick,
                modifier,
                isEnabled,
                resolvedShape,
                if (isEnabled) resolvedColors.containerColor else resolvedColors.disabledContainerColor,
                if (isEnabled) resolvedColors.contentColor else resolvedColors.disabledContentColor,
                (elevation.shadowElevation(
                    isEnabled,
                    interactions,
                    composer,
                    ((flags shr 9) and 0x380) or ((flags shr 6) and 0xe),
                ).getValue() as DpValue).value,
                null,
                interactions,
                UiDefaults.rememberLambda(-1347531112, ContentBlock(content, 2), composer),
                composer,
                (flags and 0x1ffe) or (0xe000000 and (flags shl 6)),
                64,
            )
        } else {
            composer.skipToGroupEnd()
            resolvedShape = shape
            resolvedColors = colors
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = PlayerSectionRestart(onClick, isEnabled, resolvedShape, resolvedColors, elevation, content, changed)
        }
    }

    @JvmStatic
    fun StatsSection(
        badge: String,
        titleRes: Int,
        subtitleRes: Int,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(652038618)
        val dirty = changed or
            (if (composer.changedInt(titleRes)) 32 else 16) or
            (if (composer.changedInt(subtitleRes)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // Row: round index badge followed by a title/subtitle column
            val rowPolicy = RowLayouts.rowMeasurePolicy(
                SpacedArrangement(10.0f, CommonSupport(2)),
                AlignmentValues.VERTICAL_CENTER,
                composer,
                54,
            )
            val rowHash = composer.compoundKeyHash
            // The 64-bit key hash is folded into an Int by xoring its high and low halves.
            val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
            val rowLocals = composer.currentLocals()
            val root = ModifierRoot.INSTANCE
            val rowModifier = ModifierMaterializer.materialize(composer, root)
            val factory = NodeOps.CONSTRUCTOR
            composer.startReusableNode()
            // On first composition a node is created. Later passes reuse the existing node.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
            val setLocals = NodeOps.SET_LOCALS
            NodeUpdater.set(setLocals, composer, rowLocals)
            val setKeyHash = NodeOps.SET_KEY_HASH
            NodeUpdater.set(setKeyHash, composer, rowKeyHash)
            val applyKeyHash = NodeOps.APPLY_KEY_HASH
            NodeUpdater.run(composer, applyKeyHash)
            val setModifier = NodeOps.SET_MODIFIER
            NodeUpdater.set(setModifier, composer, rowModifier)

            val badgeModifier = ColorModifiers.background(
                UiDefaults.clip(SizeModifiers.size(root, 23.0f), Shapes.CIRCLE),
                ColorModifiers.color(4279383623L),
                backgroundBrush,
            )
            val boxPolicy = BoxLayouts.boxMeasurePolicy(AlignmentValues.CENTER, false)
            val boxHash = composer.compoundKeyHash
            val boxKeyHash = (boxHash xor (boxHash ushr 32)).toInt()
            val boxLocals = composer.currentLocals()
            val boxModifier = ModifierMaterializer.materialize(composer, badgeModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
            NodeUpdater.set(setLocals, composer, boxLocals)
            KeyHashUpdater.update(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
            NodeUpdater.set(setModifier, composer, boxModifier)
            val colorsKey = ThemeLocals.COLORS
            TextViews.text(
                badge, null, (composer.consume(colorsKey) as ColorPalette).primaryText, TextUnits.sp(11),
                FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058,
            )
            // This closes the badge box. The two end(true) calls below close the column and then
            // the row, matching the three startReusableNode calls.
            composer.end(true)

            val weight = WeightModifier(1.0f, true)
            val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, AlignmentValues.START, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
            val columnLocals = composer.currentLocals()
            val columnModifier = ModifierMaterializer.materialize(composer, weight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
            NodeUpdater.set(setLocals, composer, columnLocals)
            KeyHashUpdater.update(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
            NodeUpdater.set(setModifier, composer, columnModifier)
            TextViews.text(
                StringResources.get(titleRes, composer), null, Colors.WHITE, TextUnits.sp(13),
                FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058,
            )
            Spacers.spacer(composer, SizeModifiers.height(root, 3.0f))
            TextViews.text(
                StringResources.get(subtitleRes, composer), null, (composer.consume(colorsKey) as ColorPalette).mutedText,
                TextUnits.sp(11), null, 0L, null, TextUnits.sp(16), 0, false, 0, 0, null, composer, 24576, 48, 260074,
            )
            composer.end(true)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = StatsSectionRestart(badge, titleRes, subtitleRes, changed)
        }
    }

    @JvmStatic
    fun ShowArtwork(
        holder: ServiceHolder,
        visible: Boolean,
        onClick: Callback,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(2108854666)
        var dirty: Int
        if ((changed and 6) == 0) {
            val holderChanged = if ((changed and 8) == 0) composer.changed(holder) else composer.changedInstance(holder)
            dirty = (if (holderChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedBoolean(visible)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // Both early returns close the restart group themselves, since every startRestartGroup
            // needs its endRestartGroup before leaving. The restart block lets the scope rerun
            // with the same arguments.
            if (!visible) {
                val hiddenScope = composer.endRestartGroup()
                if (hiddenScope != null) {
                    hiddenScope.block = ArtworkRestart(holder, visible, onClick, changed, 0)
                }
                return
            }
            val service: AirPlayService? = holder.service
            val player: DacpPlayer? = service?.dacpPlayer
            // No service or no player shows nothing, as in the hidden case.
            if (player == null) {
                val idleScope = composer.endRestartGroup()
                if (idleScope != null) {
                    idleScope.block = ArtworkRestart(holder, visible, onClick, changed, 1)
                }
                return
            }
            val context = composer.consume(LocalContext) as Context
            // The loader is built once at this position on first composition and then reused. It
            // keeps the context it was built with even if LocalContext changes later.
            var loader = composer.rememberedValue()
            if (loader === Slots.EMPTY) {
                val config = LoaderConfig(context)
                val created = ArtworkLoader(config)
                composer.updateRememberedValue(created)
                loader = created
            }
            ArtworkUi.playerArtwork(player, null, loader as ArtworkLoader, onClick, null, composer, (dirty shl 6) and 0xe000)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ArtworkRestart(holder, visible, onClick, changed, 2)
        }
    }

    @JvmStatic
    fun rememberChildContext(composer: UiComposer): ChildContext {
        composer.startGroup(206, GroupKeys.REFERENCE)
        if (composer.inserting) {
            SlotWriterOps.markGroup(composer.writer)
        }
        // A RememberHolder in the slot means the context was made on an earlier pass and is
        // reused. Otherwise a new one is created and stored.
        val slot = composer.nextSlot()
        var holder: RememberHolder? = if (slot is RememberHolder) slot else null
        if (holder == null) {
            holder = IndexedRememberHolder(
                ContextHolder(
                    ChildContext(
                        composer,
                        composer.compoundKeyHash,
                        composer.forceRecomposeScopes,
                        composer.sourceMarkersEnabled,
                        composer.composition.observerHolder,
                    )
                ),
                -1,
            )
            composer.updateValue(holder)
        }
        val context = (holder.wrapped as ContextHolder).context
        val locals = composer.currentLocals()
        // The locals are set on every call, so the child context always holds the current
        // composition locals.
        context.localsState.setValue(locals)
        // Closes the group opened by startGroup above.
        composer.end(false)
        return context
    }
}
