/*
 * Serves a panel screen with a set of static helpers: a styled-text-to-clipboard encoder, a
 * Compose column of selectable receiver modes, two thin restartable wrappers, an IconCompat
 * converter, a capitalization label lookup and an API-gated forwarder. All members live in the
 * companion object and are exposed to Java as static members. CastFamilyPanel, HostContent and
 * HostStyledContent follow the same restart-group order: startRestartGroup, then run or skip the
 * body, then endRestartGroup and register a lambda that replays the call. The only shared state is
 * angleTable and backgroundBrush, and CastFamilyPanel reads backgroundBrush for both the panel and
 * each row.
 */
package unnamed

import android.content.ClipData
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.core.graphics.drawable.IconCompat
import io.github.torlabex.airplay.service.AirPlayService
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException

/**
 * Nothing here is instance state, so callers use the companion members directly and need no
 * subclass.
 */
abstract class PlayerOverlay {
    companion object {
        @JvmField
        val angleTable = FloatArray(91)

        // The panel's background shape, rounded by the same 24 as its clip.
        var backgroundBrush: RoundedCornerShape = Shapes.rounded(24.0f)

        /**
         * Builds clip data from styled text, storing every span style as a Base64-encoded
         * parcel in an annotation span.
         */
        @JvmStatic
        fun toClipEntry(annotatedString: ee?): su? {
            // A null input gives null, not an empty clip.
            if (annotatedString == null) {
                return null
            }
            // The span list may be null; the value from fj0.o stands in for it so the isEmpty
            // check and the loop below never see null.
            var spanStyles: List<*>? = annotatedString.q
            val emptyList: List<*> = fj0.o
            val list: List<*> = if (spanStyles == null) emptyList else spanStyles
            var text: CharSequence = annotatedString.p
            // With no spans the original text goes into the clip unchanged; only when spans exist
            // is a SpannableString copy built to carry annotations.
            if (!list.isEmpty()) {
                val spannable = SpannableString(text)
                // The encoder's field b holds the Parcel currently being written; the loop swaps
                // it for a fresh one per span.
                val encoder = z50(2.toByte())
                encoder.b = Parcel.obtain()
                if (spanStyles == null) {
                    spanStyles = emptyList
                }
                val size = spanStyles.size
                for (index in 0 until size) {
                    val range = spanStyles[index] as de
                    val style = range.a as SpanStyle
                    val start = range.b
                    val end = range.c
                    // Recycling and re-obtaining here gives each annotation only its own span's
                    // bytes; without it, later spans would carry every earlier span's fields too.
                    encoder.b.recycle()
                    encoder.b = Parcel.obtain()
                    val foreground = style.a
                    val background = style.l
                    val letterSpacing = style.h
                    val fontSize = style.b
                    val foregroundColor = foreground.b()
                    val unspecifiedColor = Colors.UNSPECIFIED
                    // Each property present is written as a one-byte tag (1 to 12) followed by its
                    // payload, and is left out when unspecified or null; a span that sets only
                    // weight 700 encodes as tag 3 then int 700.
                    if (!cb3.a(foregroundColor, unspecifiedColor)) {
                        encoder.c(1.toByte())
                        val color = style.a.b()
                        encoder.b.writeLong(color)
                    }
                    // Font size and letter spacing are both compared against s53.c and skipped
                    // when equal to it.
                    val unspecifiedUnit = s53.c
                    if (!s53.a(fontSize, unspecifiedUnit)) {
                        encoder.c(2.toByte())
                        encoder.e(fontSize)
                    }
                    val fontWeight = style.c
                    // Starts at 3 so a synthesis value of 2 keeps code 3; traced below, 0 gives 0,
                    // 65535 gives 1, 1 gives 2, and any other value gives 0.
                    var synthesisCode = 3
                    if (fontWeight != null) {
                        encoder.c(3.toByte())
                        val weight = fontWeight.weight
                        encoder.b.writeInt(weight)
                    }
                    val fontStyle = style.d
                    if (fontStyle != null) {
                        val value = fontStyle.a
                        encoder.c(4.toByte())
                        // This writes byte 1 only when the style value is exactly 1; every other
                        // value, including 0, writes byte 0.
                        encoder.c(if (value == 0 || value != 1) 0.toByte() else 1.toByte())
                    }
                    val fontSynthesis = style.e
                    if (fontSynthesis != null) {
                        val value = fontSynthesis.a
                        encoder.c(5.toByte())
                        if (value == 0) {
                            synthesisCode = 0
                        } else if (value == 65535) {
                            synthesisCode = 1
                        } else if (value == 1) {
                            synthesisCode = 2
                        } else if (value != 2) {
                            synthesisCode = 0
                        }
                        encoder.c(synthesisCode.toByte())
                    }
                    val fontFeatureSettings = style.g
                    if (fontFeatureSettings != null) {
                        encoder.c(6.toByte())
                        encoder.b.writeString(fontFeatureSettings)
                    }
                    if (!s53.a(letterSpacing, unspecifiedUnit)) {
                        encoder.c(7.toByte())
                        encoder.e(letterSpacing)
                    }
                    val baselineShift = style.i
                    if (baselineShift != null) {
                        val multiplier = baselineShift.a
                        encoder.c(8.toByte())
                        encoder.d(multiplier)
                    }
                    val transform = style.j
                    if (transform != null) {
                        encoder.c(9.toByte())
                        encoder.d(transform.a)
                        encoder.d(transform.b)
                    }
                    if (!cb3.a(background, unspecifiedColor)) {
                        encoder.c(10.toByte())
                        encoder.b.writeLong(background)
                    }
                    val decoration = style.m
                    if (decoration != null) {
                        encoder.c(11.toByte())
                        val mask = decoration.a
                        encoder.b.writeInt(mask)
                    }
                    val shadow = style.n
                    if (shadow != null) {
                        encoder.c(12.toByte())
                        val shadowColor = shadow.a
                        encoder.b.writeLong(shadowColor)
                        val offset = shadow.b
                        // The offset packs two floats into one Long, the first in the high 32 bits
                        // and the second in the low 32 bits, so each half is reinterpreted with
                        // Float.fromBits before the third float shadow.c.
                        encoder.d(Float.fromBits((offset shr 32).toInt()))
                        encoder.d(Float.fromBits((offset and 0xffffffffL).toInt()))
                        encoder.d(shadow.c)
                    }
                    // Flag 0 is Base64.DEFAULT, so long encodings contain line breaks.
                    val encoded = Base64.encodeToString(encoder.b.marshall(), 0)
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the
                    // range does not join the span.
                    spannable.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33)
                }
                text = spannable
            }
            // The clip is labelled "plain text" whether or not the text carries annotations.
            val data = ClipData.newPlainText("plain text", text)
            return su(data)
        }

        /**
         * Draws a fixed-width side column with a logo, one clickable row per receiver mode and a
         * footer label; selected decides which row is highlighted and onSelect is handed to each
         * row's click block with that row's mode.
         */
        @JvmStatic
        fun CastFamilyPanel(selected: ReceiverMode, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1777737567)
            // Bit value 4 marks selected as changed since the last call and 2 as unchanged; the
            // caller's bits are OR-ed in.
            val dirty = changed or (if (composer.changed(selected.ordinal)) 4 else 2)
            // The body runs when bit 0 forces it or the masked bits differ from 18; otherwise
            // skipToGroupEnd keeps the previous output.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val modifier = Modifier.Companion
                // The panel is 164 wide, fills the full height and is clipped to the same 24
                // rounding as backgroundBrush.
                val panelModifier = ClipKt.clip(SizeModifiers.fillMaxHeight(SizeModifiers.width(modifier, 164.0f), 1.0f), Shapes.rounded(24.0f))
                val panelColor = Colors.withAlpha((composer.consume(ThemeLocals.LocalColorScheme) as ColorScheme).surface, 0.65f)
                val shape = backgroundBrush
                // The surface colour at 0.65 alpha is drawn in backgroundBrush's shape, then
                // padded by 12 and 20.
                val paddedPanel = PaddingModifiers.padding(BackgroundModifiers.background(panelModifier, panelColor, shape), 12.0f, 20.0f)
                val columnPolicy = Columns.columnMeasurePolicy(rh.f, Alignments.horizontalStart, composer, 0)
                val hash = composer.compoundKeyHash
                // Folds the 64-bit key into an Int by XOR-ing the high half into the low half; a
                // hash of 0x1_0000_0002 gives 3.
                val compoundKey = (hash xor (hash ushr 32)).toInt()
                val locals = composer.currentCompositionLocalMap()
                val materialized = gk.L(composer, paddedPanel)
                val factory = ComposeUiNode.constructor
                // A new node is created only while inserting; on recomposition the existing node
                // is reused and the setters below update it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Each setter writes only when the value differs; the modifier is applied last,
                // after the reuse update.
                AppUtilsKt.setIfChanged(ComposeUiNode.setMeasurePolicy, composer, columnPolicy)
                AppUtilsKt.setIfChanged(ComposeUiNode.setResolvedCompositionLocals, composer, locals)
                AppUtilsKt.setIfChanged(ComposeUiNode.setCompositeKeyHash, composer, compoundKey)
                AppUtilsKt.runUpdate(composer, ComposeUiNode.applyOnReuse)
                AppUtilsKt.setIfChanged(ComposeUiNode.setModifier, composer, materialized)
                val logo = id1.o(com.shervin.cast.R.drawable.shervin_cast_logo, composer)
                val logoModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 90.0f)
                val logoAlignment = Alignments.centerHorizontally
                ci.g(logo, "Beacon Receiver", logoModifier.then(qz0(logoAlignment)), null, null, 0.0f, composer, 56, 120)
                Spacers.Spacer(composer, SizeModifiers.height(modifier, 28.0f))
                composer.startReplaceGroup(797170514)
                // Remembered values below are positional, so each pass of this loop reads the
                // slots left by the same mode in the previous composition; this holds only while
                // ReceiverMode.ALL keeps its order and size.
                val families = ReceiverMode.ALL
                val iterator = ArrayIterator(families)
                while (iterator.hasNext()) {
                    val family = iterator.next() as ReceiverMode
                    var hoveredState = composer.rememberedValue()
                    val empty = Composer.Empty
                    // Composer.Empty marks the first composition of this slot, so the hover flag
                    // is created once per row and kept afterward.
                    if (hoveredState === empty) {
                        hoveredState = AppUtilsKt.createMutableState(false)
                        composer.updateRememberedValue(hoveredState)
                    }
                    val hovered = hoveredState as MutableState<*>
                    // The target scale is 1.025 while hovered and 1.0 otherwise.
                    val scale = hd.b(if (hovered.value as Boolean) 1.025f else 1.0f, null, composer, 3072, 22)
                    val isSelected: Boolean
                    if (family === selected) {
                        isSelected = true
                    } else {
                        isSelected = false
                    }
                    val rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 48.0f)
                    val scaleChanged = composer.changed(scale)
                    var scaleBlock = composer.rememberedValue()
                    // The scale block is rebuilt whenever the scale value changes, so the modifier
                    // always sees the current scale.
                    if (scaleChanged || scaleBlock === empty) {
                        scaleBlock = n90(scale, 1.toByte())
                        composer.updateRememberedValue(scaleBlock)
                    }
                    val scaled = qm1.s(rowModifier, scaleBlock as (Any?) -> Any?)
                    var hoverBlock = composer.rememberedValue()
                    // The hover setter captures only the state object, so it is built once and
                    // never refreshed.
                    if (hoverBlock === empty) {
                        hoverBlock = StateSetter(hovered, 7.toByte())
                        composer.updateRememberedValue(hoverBlock)
                    }
                    val clipped = ClipKt.clip(rh.T(scaled, hoverBlock as (Any?) -> Any?), Shapes.rounded(24.0f))
                    val rowBackground: Long
                    // The two branches use different group keys so the composer tracks which one
                    // ran; the unselected branch reads no theme value.
                    if (isSelected) {
                        composer.startReplaceGroup(143074228)
                        rowBackground = (composer.consume(ThemeLocals.LocalColorScheme) as ColorScheme).primary
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(143074840)
                        composer.end(false)
                        rowBackground = Colors.TRANSPARENT
                    }
                    // Adds a 2-wide border, white while hovered and transparent otherwise, in the
                    // same 24 rounding as the clip.
                    val bordered = u32.r(
                        BackgroundModifiers.background(clipped, rowBackground, shape), 2.0f,
                        if (hovered.value as Boolean) Colors.WHITE else Colors.TRANSPARENT,
                        Shapes.rounded(24.0f)
                    )
                    val role = Role(4)
                    val ordinalChanged = composer.changed(family.ordinal)
                    var clickBlock = composer.rememberedValue()
                    // The click block captures onSelect and this mode and is rebuilt only when the
                    // mode's ordinal changes.
                    if (ordinalChanged || clickBlock === empty) {
                        clickBlock = m5(onSelect, family, 11.toByte())
                        composer.updateRememberedValue(clickBlock)
                    }
                    val onClick = clickBlock as () -> Any?
                    val rowContent = PaddingModifiers.padding(bordered.then(ym2(isSelected, null, null, true, true, role, onClick)), 16.0f, 0.0f, 2)
                    val verticalAlignment = Alignments.centerVertically
                    // Children sit 12 apart and are centred vertically.
                    val rowPolicy = Rows.rowMeasurePolicy(gf(12.0f, u50(2.toByte())), verticalAlignment, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val rowKey = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowMaterialized = gk.L(composer, rowContent)
                    val rowFactory = ComposeUiNode.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    AppUtilsKt.setIfChanged(ComposeUiNode.setMeasurePolicy, composer, rowPolicy)
                    AppUtilsKt.setIfChanged(ComposeUiNode.setResolvedCompositionLocals, composer, rowLocals)
                    AppUtilsKt.setIfChanged(ComposeUiNode.setCompositeKeyHash, composer, rowKey)
                    AppUtilsKt.runUpdate(composer, ComposeUiNode.applyOnReuse)
                    AppUtilsKt.setIfChanged(ComposeUiNode.setModifier, composer, rowMaterialized)
                    val contentColor: Long
                    // Icon and label use onPrimary on the primary background and onSurface
                    // elsewhere, so they contrast with the row fill.
                    if (isSelected) {
                        composer.startReplaceGroup(1206584754)
                        contentColor = (composer.consume(ThemeLocals.LocalColorScheme) as ColorScheme).onPrimary
                    } else {
                        composer.startReplaceGroup(1206586066)
                        contentColor = (composer.consume(ThemeLocals.LocalColorScheme) as ColorScheme).onSurface
                    }
                    // One end closes whichever of the two groups opened just above.
                    composer.end(false)
                    IconComposables.icon(family.icon, null, SizeModifiers.size(modifier, 20.0f), contentColor, composer, 432, 0)
                    TextComposables.text(
                        StringResources.get(family.label, composer), null, contentColor, TextUnits.sp(14), FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1597440, 0, 262058
                    )
                    // Closes the row node; the spacer after it puts 10 between rows.
                    composer.end(true)
                    Spacers.Spacer(composer, SizeModifiers.height(modifier, 10.0f))
                }
                // Closes the replace group opened before the loop.
                composer.end(false)
                // A weight-1 spacer takes the leftover height, pushing the footer label to the
                // bottom of the panel.
                Spacers.Spacer(composer, LayoutWeightElement(1.0f, true))
                TextComposables.text(
                    StringResources.get(com.shervin.cast.R.string.cast_family_label, composer), SizeModifiers.fillMaxWidth(modifier, 1.0f),
                    (composer.consume(ThemeLocals.LocalColorScheme) as ColorScheme).onSurfaceVariant, TextUnits.sp(11), null, 0L, s13(3), TextUnits.sp(16), 0, false, 0, 0, null,
                    composer, 24624, 48, 259048
                )
                // Closes the column node opened near the top.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // A null scope means nothing here can trigger recomposition; otherwise the replay
            // keeps the caller's original changed bits, not dirty.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ChoiceRowRestart(17.toByte(), changed, selected, onSelect))
            }
        }

        /** Converts an [IconCompat] into a platform [Icon], applying its tint list and mode. */
        @JvmStatic
        fun toIcon(compat: IconCompat, service: AirPlayService?): Icon? {
            // The type code selects the construction: -1 is already a platform icon, 1 a bitmap, 2
            // a resource, 3 bytes with offset e and length f, 4 a URI string, 5 a bitmap through
            // dw.c or IconCompat.a, and 6 a URI that may need the service to open.
            val type = compat.a
            var resPackage: String? = null
            val icon: Icon
            when (type) {
                -1 -> return compat.b as Icon
                1 -> icon = Icon.createWithBitmap(compat.b as Bitmap)
                2 -> {
                    if (type == -1) {
                        val source = compat.b
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            resPackage = dd0.e(source)
                        } else {
                            try {
                                resPackage = source.javaClass.getMethod("getResPackage").invoke(source) as String
                            } catch (e: IllegalAccessException) {
                                Log.e("IconCompat", "Unable to get icon package", e)
                            } catch (e: InvocationTargetException) {
                                Log.e("IconCompat", "Unable to get icon package", e)
                            } catch (e: NoSuchMethodException) {
                                Log.e("IconCompat", "Unable to get icon package", e)
                            }
                        }
                    } else {
                        // The package is compat.j when it is non-empty; otherwise it is the part
                        // of the string in compat.b before the first colon, so "app:drawable/icon"
                        // gives "app".
                        if (type != 2) {
                            u50.h(compat, "called getResPackage() on ")
                            return null
                        }
                        val packageName = compat.j
                        resPackage = if (packageName != null && !TextUtils.isEmpty(packageName)) {
                            compat.j
                        } else {
                            (compat.b as String).split(":")[0]
                        }
                    }
                    // Resource icons pair that package with the id stored in compat.e.
                    icon = Icon.createWithResource(resPackage, compat.e)
                }
                3 -> icon = Icon.createWithData(compat.b as ByteArray, compat.e, compat.f)
                4 -> icon = Icon.createWithContentUri(compat.b as String)
                5 -> {
                    val sdk = Build.VERSION.SDK_INT
                    val source = compat.b
                    if (sdk >= 26) {
                        icon = dw.c(source as Bitmap)
                    } else {
                        icon = Icon.createWithBitmap(IconCompat.a(source as Bitmap))
                    }
                }
                6 -> {
                    // From API 30 the URI goes straight to s2.a; below that, the stream is opened
                    // here, so the service is required as a context.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        icon = s2.a(compat.d())
                    } else {
                        if (service == null) {
                            throw IllegalArgumentException(
                                "Context is required to resolve the file uri of the icon: " + compat.d()
                            )
                        }
                        val uri: Uri = compat.d()
                        val scheme = uri.scheme
                        val stream: InputStream?
                        if ("content" != scheme && "file" != scheme) {
                            stream = try {
                                FileInputStream(File(compat.b as String))
                            } catch (e: FileNotFoundException) {
                                Log.w("IconCompat", "Unable to load image from path: $uri", e)
                                null
                            }
                        } else {
                            stream = try {
                                service.contentResolver.openInputStream(uri)
                            } catch (e: Exception) {
                                Log.w("IconCompat", "Unable to load image from URI: $uri", e)
                                null
                            }
                        }
                        // A failed open has already been logged above; here el0.q is called and
                        // null is returned instead of throwing.
                        if (stream == null) {
                            el0.q(compat.d(), "Cannot load adaptive icon from uri: ")
                            return null
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // use closes the stream once decoding finishes, on either branch.
                            icon = dw.c(stream.use { BitmapFactory.decodeStream(it) })
                        } else {
                            icon = Icon.createWithBitmap(IconCompat.a(stream.use { BitmapFactory.decodeStream(it) }))
                        }
                    }
                }
                else -> {
                    // An unrecognised type code returns null after u50.i.
                    u50.i("Unknown type")
                    return null
                }
            }
            // The tint list is applied only when set, and the tint mode only when it differs from
            // IconCompat.k.
            val tintList: ColorStateList? = compat.g
            if (tintList != null) {
                icon.setTintList(tintList)
            }
            val tintMode: PorterDuff.Mode? = compat.h
            if (tintMode != IconCompat.k) {
                icon.setTintMode(tintMode!!)
            }
            return icon
        }

        /**
         * Wraps qm1.g in its own restart group, so a change in the identity of content, which is
         * the only argument probed, decides whether it reruns.
         */
        @JvmStatic
        fun HostContent(content: mo2, body: ComposableContent, composer: Composer, changed: Int) {
            composer.startRestartGroup(-954926513)
            val dirty = (if (composer.changedInstance(content)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The mask 0x7e passes both parameters' change bits on and drops the force bit 0.
                qm1.g(content, body, composer, dirty and 0x7e)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The replay lambda reruns this call with the caller's changed bits when the scope
                // is invalidated.
                scope.updateScope(HostContentRestart(content, body, changed, 1.toByte()))
            }
        }

        /** Returns the display name of a keyboard capitalization value. */
        @JvmStatic
        fun capitalizationName(value: Int): String {
            // Maps only -1 through 3; any other value, such as 7, falls through to "Invalid".
            if (value == -1) {
                return "Unspecified"
            }
            if (value == 0) {
                return "None"
            }
            if (value == 1) {
                return "Characters"
            }
            if (value == 2) {
                return "Words"
            }
            if (value == 3) {
                return "Sentences"
            }
            return "Invalid"
        }

        /**
         * Unlike HostContent, content and body are each probed only when the caller left their
         * bits unset.
         */
        @JvmStatic
        fun HostStyledContent(content: c43, body: ComposableContent, composer: Composer, changed: Int) {
            composer.startRestartGroup(2080741862)
            var dirty: Int
            // When the caller passes 4 in the low bits, meaning already known changed, the
            // changedInstance check is skipped and dirty keeps 4.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(content)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                // body uses the next bit field: 32 when changed, 16 when not.
                dirty = dirty or (if (composer.changedInstance(body)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // qm1.h receives both parameters' bits through the 0x7e mask.
                qm1.h(content, body, composer, dirty and 0x7e)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(HostStyledContentRestart(content, body, changed, 1.toByte()))
            }
        }

        /** Forwards the value and label on API 29 and later only. */
        @JvmStatic
        fun applyApi29(value: Long, label: String) {
            // Below API 29 the call does nothing and reports nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                a7.e(value, label)
            }
        }
    }
}
