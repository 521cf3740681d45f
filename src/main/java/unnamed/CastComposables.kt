/*
 * Builds the receiver's Compose screens by calling the Composer by hand: the home screen,
 * now-playing controls, volume rows, the playback overlay and a debug panel. It also holds helpers
 * for FLAC frame headers, XMP motion-photo metadata, zlib buffers, little-endian I/O, text
 * deletion and lazy-list scrolling. Each composable opens a restart group and builds a dirty mask
 * from its parameters. It then runs or skips its body and registers a restart lambda so the
 * runtime can rerun it alone. Layout nodes are emitted with a fixed start, create-or-reuse, set
 * and end sequence, and remembered values are read by position, so the order of calls inside a
 * body is part of its contract. Shared state sits in the object's fields: theme token aliases, XMP
 * attribute name tables and the brush used by most background calls.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import android.util.TypedValue
import android.view.inputmethod.HandwritingGesture
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalContext
import com.shervin.cast.R
import io.github.torlabex.airplay.service.AirPlayService
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringReader
import java.util.AbstractCollection
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

object CastComposables {
    var cachedIcon: ImageVector? = null
    val angleTable = FloatArray(91)
    val boldStyle = ComposableContent(-1939791219, false, ContentBlock(4.toByte()))
    val bodyStyle = ComposableContent(-1173184312, false, ContentBlock(5.toByte()))
    /**
     * From here on the fields hold theme tokens and plain floats, and several names do not match
     * their values: borderWidth holds ColorToken.SecondaryContainer and cardShape holds a
     * typography token. Go by the initializer, not the name.
     */
    val cardColors = ColorToken.Primary
    val cardShape = TypographyToken.LabelLarge
    val actionStyle = ColorToken.SurfaceContainerHigh
    val containerShape = ShapeToken.CornerExtraLarge
    val bodyStyle2 = ColorToken.OnSurface
    val headerTypography = TypographyToken.HeadlineSmall
    val backgroundColor = ColorToken.OnSurfaceVariant
    val bodyMediumStyle = TypographyToken.BodyMedium
    val badgeStyle2 = ColorToken.Secondary
    val cornerSmallShape = ShapeToken.CornerSmall
    /**
     * cornerInset starts a chain (containerAlpha, colorOnSurfaceCopy, colorOnSurfaceAlias and so
     * on up to colorOnSurfaceCopy8) that holds ColorToken.OnSurface through bodyStyle2. Object
     * properties are set top to bottom, so every alias must stay below the field it copies; moved
     * above it, it would read null.
     */
    val cornerInset = bodyStyle2
    val dpMedium = 0.38f
    val dpTiny = 8.0f
    val containerAlpha = cornerInset
    val captionStyle = 0.12f
    val colorOnSurfaceCopy = containerAlpha
    val outlineAlpha = 0.12f
    val borderWidth = ColorToken.SecondaryContainer
    val borderStyle = 1.0f
    val borderWidthFull = ColorToken.OutlineVariant
    val buttonStyle = 1.0f
    /**
     * labelTypography re-exposes TypographyToken.LabelLarge through cardShape. The colorPrimary,
     * colorVariant, colorError and colorOnSecondary chains below work the same way, starting from
     * cardColors, backgroundColor, accentColor and colorOnSecondaryContainer.
     */
    val labelTypography = cardShape
    val colorOnSecondaryContainer = ColorToken.OnSecondaryContainer
    val accentStyle = backgroundColor
    val colorOnSurfaceAlias = colorOnSurfaceCopy
    val disabledAlpha = 0.38f
    val colorOnSecondaryAlias = colorOnSecondaryContainer
    val colorPrimaryCopy = cardColors
    val colorOnSurfaceCopy2 = colorOnSurfaceAlias
    val disabledContentAlpha = 0.38f
    val colorOnSecondaryCopy = colorOnSecondaryAlias
    val colorVariantCopy = accentStyle
    /**
     * The five markers get the same byte argument, so only their name string and their instance
     * tell them apart.
     */
    val stateCompletingAlready = NamedMarker("COMPLETING_ALREADY", 3.toByte())
    val stateCompletingWaitingChildren = NamedMarker("COMPLETING_WAITING_CHILDREN", 3.toByte())
    val stateCompletingRetry = NamedMarker("COMPLETING_RETRY", 3.toByte())
    val stateTooLateToCancel = NamedMarker("TOO_LATE_TO_CANCEL", 3.toByte())
    val stateSealed = NamedMarker("SEALED", 3.toByte())
    /**
     * One shared false instance and one shared true instance; code that reaches them through this
     * object always gets these two objects.
     */
    val sharedFalse = EmptyStateMarker(false)
    val sharedTrue = EmptyStateMarker(true)
    val colorPrimaryAlias = colorPrimaryCopy
    val cornerExtraSmall = ShapeToken.CornerExtraSmall
    val colorOnSurfaceAlias2 = colorOnSurfaceCopy2
    val colorOnSurfaceCopy3 = colorOnSurfaceAlias2
    val colorOnSurfaceAlias3 = colorOnSurfaceCopy3
    val colorOnSurfaceCopy4 = colorOnSurfaceAlias3
    val colorOnSurfaceAlias4 = colorOnSurfaceCopy4
    val colorOnSurfaceCopy5 = colorOnSurfaceAlias4
    val accentColor = ColorToken.Error
    val colorOnSurfaceAlias5 = colorOnSurfaceCopy5
    val colorErrorCopy = accentColor
    val colorVariantAlias = colorVariantCopy
    val colorErrorAlias = colorErrorCopy
    val colorErrorCopy2 = colorErrorAlias
    val colorErrorAlias2 = colorErrorCopy2
    val colorOnSurfaceCopy6 = colorOnSurfaceAlias5
    val colorPrimaryCopy2 = colorPrimaryAlias
    val colorVariantCopy2 = colorVariantAlias
    val colorPrimaryAlias2 = colorPrimaryCopy2
    val colorVariantAlias2 = colorVariantCopy2
    val colorVariantCopy3 = colorVariantAlias2
    val colorOnSurfaceAlias6 = colorOnSurfaceCopy6
    val colorVariantAlias3 = colorVariantCopy3
    val colorVariantCopy4 = colorVariantAlias3
    val colorVariantAlias4 = colorVariantCopy4
    val colorVariantCopy5 = colorVariantAlias4
    val colorVariantAlias5 = colorVariantCopy5
    val borderColor2 = ColorToken.Outline
    val colorVariantCopy6 = colorVariantAlias5
    val colorVariantAlias6 = colorVariantCopy6
    /**
     * This is the shape argument of most background calls here: the cover box, the section chips,
     * the stats badge, the receiver cards and the overlay. showDebugStats passes its own rounded
     * shape instead.
     */
    val backgroundBrush = ShapeSpec(4.toByte())
    val colorPrimaryCopy3 = colorPrimaryAlias2
    val colorOnSurfaceCopy7 = colorOnSurfaceAlias6
    val sliderDisabledAlpha = 0.38f
    val colorOnSurfaceAlias7 = colorOnSurfaceCopy7
    val sliderDisabledTrackAlpha = 0.38f
    val colorOnSurfaceCopy8 = colorOnSurfaceAlias7
    val disabledContainerAlpha = 0.12f
    val colorPrimaryAlias3 = colorPrimaryCopy3
    val iconButtonSize = 44.0f
    val shapeCornerFull = ShapeToken.CornerFull
    val spacing4 = 4.0f
    val colorSecondaryContainerCopy = borderWidth
    val spacing16 = 16.0f
    val gap4 = 4.0f
    /**
     * The four flag attribute names, which parseMotionPhoto tries in this order. The first one
     * present on an rdf:Description decides the outcome, so array order sets precedence.
     */
    val motionPhotoKeys = arrayOf("Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo")
    /**
     * Presentation timestamp attribute names, read in this order after a flag of 1. The first name
     * present is parsed and the later ones are ignored.
     */
    val motionPhotoTimestampKeys = arrayOf(
        "Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs",
        "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"
    )
    /**
     * Video offset attribute names. parseMotionPhoto takes the first one present and puts its
     * value on the video item.
     */
    val labelNames = arrayOf("Camera:MicroVideoOffset", "GCamera:MicroVideoOffset")

    fun readIntState(state: IntState): Int {
        return state.getIntValue()
    }

    /**
     * Draws the now-playing column: cover art or a placeholder note, then the title and an
     * optional subtitle and detail. When the view model's service has a DACP player, it also draws
     * the progress row, the transport buttons and the server and client volume rows. Every track
     * field comes from one collected trackInfo state. changed carries what the caller knows about
     * viewModel; the body runs or skips, and RestartLambda is registered so the scope can rerun
     * with the same arguments.
     */
    fun NowPlayingContent(viewModel: PlaybackViewModel, composer: Composer, changed: Int) {
        composer.startRestartGroup(2008065978)
        var dirty = changed
        // When bits 1 to 2 of changed are clear, the caller has not said whether viewModel
        // changed, so the composer compares it itself. It compares by instance when bit 3 (value
        // 8) is set and by equality otherwise, then ORs in 4 for changed or 2 for unchanged.
        if ((changed and 6) == 0) {
            dirty = changed or if (if ((changed and 8) == 0) composer.changed(viewModel) else composer.changedInstance(viewModel)) 4 else 2
        }
        // The body runs when bit 0 forces it or when the viewModel slot is anything but the
        // unchanged flag. For example, dirty 2 lets the composer skip, while dirty 4 or 3 runs the
        // body.
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            // trackState is read with getValue() at each use below. Reads made during composition
            // tie this scope to trackInfo updates.
            val trackState = FlowStates.collectAsState(viewModel.trackInfo, composer)
            val fillMaxSize = SizeModifiers.FILL_MAX_SIZE
            val columnModifier = PaddingModifiers.padding(fillMaxSize, 24.0f)
            val centerHorizontally = Alignments.centerHorizontally
            val columnPolicy = Columns.columnMeasurePolicy(Arrangements.columnArrangement, centerHorizontally, composer, 54)
            // Fold the 64-bit compound key into an int hash
            val columnKey = composer.compoundKeyHash
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = composer.currentCompositionLocalMap()
            val columnMaterialized = ComposedModifiers.materializeModifier(composer, columnModifier)
            val nodeConstructor = ComposeUiNode.constructor
            // Every layout node follows the same order: startNode, then createNode on first
            // insertion or useNode to reuse the existing node, then the setters, then a matching
            // end(true). Dropping or moving an end(true) attaches later children to the wrong
            // parent.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.setMeasurePolicy
            // setIfChanged writes a property only when it differs from what the node holds. The
            // child nodes below reuse the setter objects captured here for the column.
            AppUtilsKt.setIfChanged(setMeasurePolicy, composer, columnPolicy)
            val setLocals = ComposeUiNode.setResolvedCompositionLocals
            AppUtilsKt.setIfChanged(setLocals, composer, columnLocals)
            val setKeyHash = ComposeUiNode.setCompositeKeyHash
            AppUtilsKt.setIfChanged(setKeyHash, composer, columnHash)
            val applyOnReuse = ComposeUiNode.applyOnReuse
            AppUtilsKt.runUpdate(composer, applyOnReuse)
            val setModifier = ComposeUiNode.setModifier
            AppUtilsKt.setIfChanged(setModifier, composer, columnMaterialized)

            // Cover art box
            val coverModifier = ClipKt.clip(
                SizeModifiers.fillMaxWidth(ImageHelpers.aspectRatio(LayoutWeightElement(1.0f, false), 1.0f, false), 0.7f),
                Shapes.rounded(16.0f)
            )
            // The cover box is 70% of the column's width, square through aspect ratio 1, and
            // wrapped in a weight element of 1 without fill. It is clipped to 16 dp corners before
            // its surfaceVariant background is drawn, so the background follows the clip.
            val colorSchemeLocal = ThemeLocals.LocalColorScheme
            val coverBackground = BackgroundModifiers.background(
                coverModifier, (composer.consume(colorSchemeLocal) as ColorScheme).surfaceVariant, backgroundBrush
            )
            // The box centres its single child: either the bitmap or the 64 dp note icon.
            val boxPolicy = BoxLayout.measurePolicy(Alignments.center, false)
            val boxKey = composer.compoundKeyHash
            val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
            val boxLocals = composer.currentCompositionLocalMap()
            val boxMaterialized = ComposedModifiers.materializeModifier(composer, coverBackground)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            AppUtilsKt.setIfChanged(setMeasurePolicy, composer, boxPolicy)
            AppUtilsKt.setIfChanged(setLocals, composer, boxLocals)
            // Child nodes use updateCompositeKeyHash in place of the separate setIfChanged and
            // runUpdate pair used for the column. Both forms pass the same key-hash setter and
            // applyOnReuse.
            ComposeUiNode.updateCompositeKeyHash(boxHash, composer, setKeyHash, composer, applyOnReuse)
            AppUtilsKt.setIfChanged(setModifier, composer, boxMaterialized)
            // Reads within one composition see the same snapshot, so the second coverArt read
            // inside the branch is also non-null when this check passes.
            val coverArt: Bitmap? = (trackState.getValue() as TrackInfo).coverArt
            val emptyModifier = Modifier.Companion
            if (coverArt != null) {
                // The bitmap branch and the placeholder branch use different replace-group keys.
                // The composer therefore treats them as separate content and drops one's slots
                // when switching to the other.
                composer.startReplaceGroup(172354553)
                val coverBitmap = (trackState.getValue() as TrackInfo).coverArt
                // The bitmap fills the box and uses the cd_cover_art string as its content
                // description.
                ImageHelpers.BitmapImage(
                    BitmapImageSource(coverBitmap!!),
                    StringResources.get(com.shervin.cast.R.string.cd_cover_art, composer),
                    fillMaxSize, composer, 24960, 232
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(172664491)
                // The placeholder vector is built the first time it is needed and stored in
                // CommonWidgets.musicNoteIcon. Later compositions, and any other reader of that
                // field, reuse the same ImageVector.
                var musicNote = CommonWidgets.musicNoteIcon
                if (musicNote == null) {
                    // Size and viewport are both 24 by 24, so the path coordinates below are in
                    // that 24-unit space and scale with the size the icon is drawn at.
                    val builder = VectorBuilder("Filled.MusicNote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = PathDefaults.fillType
                    val fill = SolidBrush(Colors.BLACK)
                    val path = VectorPathBuilder(1.toByte())
                    path.moveTo(12.0f, 3.0f)
                    path.verticalLineToRelative(10.55f)
                    path.curveToRelative(-0.59f, -0.34f, -1.27f, -0.55f, -2.0f, -0.55f)
                    path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
                    path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
                    path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
                    path.verticalLineTo(7.0f)
                    path.horizontalLineToRelative(4.0f)
                    path.verticalLineTo(3.0f)
                    path.horizontalLineToRelative(-6.0f)
                    path.close()
                    // The path is attached with a solid black brush before build() turns the
                    // builder into the final vector.
                    VectorBuilder.addPath(builder, path.nodes, fill)
                    musicNote = builder.build()
                    CommonWidgets.musicNoteIcon = musicNote
                }
                // The placeholder is 64 dp, tinted onSurface at 40% alpha, with a null content
                // description.
                IconComposables.icon(
                    musicNote, null, SizeModifiers.size(emptyModifier, 64.0f),
                    Colors.withAlpha((composer.consume(colorSchemeLocal) as ColorScheme).onSurface, 0.4f), composer, 432, 0
                )
                composer.end(false)
            }
            // Closes the cover box node; the replace group inside it was already closed by
            // end(false).
            composer.end(true)
            // A 20 dp gap separates the cover from the title; a 16 dp gap later separates the text
            // block from the controls.
            Spacers.Spacer(composer, SizeModifiers.height(emptyModifier, 20.0f))

            // Track text
            composer.startReplaceGroup(-408548094)
            val title = (trackState.getValue() as TrackInfo).title
            // An empty title (length 0) falls back to unknown_track. Any non-empty title, even one
            // made only of spaces, is shown as it is.
            val titleText = if (title.length == 0) StringResources.get(com.shervin.cast.R.string.unknown_track, composer) else title
            composer.end(false)
            val typographyLocal = ThemeLocals.LocalTypography
            // The title uses headlineSmall with a separate semi-bold weight argument.
            val headlineStyle = (composer.consume(typographyLocal) as Typography).headlineSmall
            TextComposables.text(
                titleText, null, 0L, 0L, FontWeight.SEMI_BOLD, 0L, null, 0L, 2, false, 1, 0, headlineStyle,
                composer, 1572864, 24960, 110526
            )
            // Subtitle and detail each appear only when non-empty. Both empty branches open a
            // group with the same key, and the single end(false) after each if/else closes
            // whichever group was opened.
            if ((trackState.getValue() as TrackInfo).subtitle.length > 0) {
                composer.startReplaceGroup(220192146)
                val subtitle = (trackState.getValue() as TrackInfo).subtitle
                val subtitleStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                TextComposables.text(
                    subtitle, null, (composer.consume(colorSchemeLocal) as ColorScheme).onSurface, 0L, null, 0L, null,
                    0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110586
                )
            } else {
                composer.startReplaceGroup(166000178)
            }
            // This end(false) must stay outside the if/else, since it closes the group started in
            // either branch.
            composer.end(false)
            // The detail text uses bodySmall and onSurface at 70% alpha; the subtitle uses
            // bodyMedium and full onSurface.
            if ((trackState.getValue() as TrackInfo).detail.length > 0) {
                composer.startReplaceGroup(220517057)
                val detail = (trackState.getValue() as TrackInfo).detail
                val detailStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                TextComposables.text(
                    detail, null, Colors.withAlpha((composer.consume(colorSchemeLocal) as ColorScheme).onSurface, 0.7f),
                    0L, null, 0L, null, 0L, 2, false, 1, 0, detailStyle, composer, 0, 24960, 110586
                )
            } else {
                composer.startReplaceGroup(166000178)
            }
            composer.end(false)
            Spacers.Spacer(composer, SizeModifiers.height(emptyModifier, 16.0f))

            // Both service and its DACP player may be null. If either is null, everything from the
            // progress row to the client slider is left out, and only the art and text remain.
            val service: AirPlayService? = viewModel.service
            val dacpPlayer: DacpPlayer?
            if (service != null) {
                dacpPlayer = service.getDacpPlayer()
            } else {
                dacpPlayer = null
            }
            // The player branch and the empty else branch use different group keys; the end(false)
            // after the if/else closes either one.
            if (dacpPlayer != null) {
                composer.startReplaceGroup(221018389)

                // Progress row
                val progressRowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
                val centerVertically = Alignments.centerVertically
                // The progress row holds the start label, a weighted box with the bar, then the
                // end label, all vertically centred across the full width.
                val progressRowPolicy = Rows.rowMeasurePolicy(Arrangements.rowArrangement, centerVertically, composer, 48)
                val progressRowKey = composer.compoundKeyHash
                val progressRowHash = (progressRowKey xor (progressRowKey ushr 32)).toInt()
                val progressRowLocals = composer.currentCompositionLocalMap()
                val progressRowMaterialized = ComposedModifiers.materializeModifier(composer, progressRowModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                AppUtilsKt.setIfChanged(setMeasurePolicy, composer, progressRowPolicy)
                AppUtilsKt.setIfChanged(setLocals, composer, progressRowLocals)
                ComposeUiNode.updateCompositeKeyHash(progressRowHash, composer, setKeyHash, composer, applyOnReuse)
                AppUtilsKt.setIfChanged(setModifier, composer, progressRowMaterialized)
                // The start label gets 8 dp of end padding and the end label 8 dp of start
                // padding, which keeps the bar 8 dp clear on each side.
                UiSupport.StartLabel(dacpPlayer, PaddingModifiers.paddingEdges(emptyModifier, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0L, null, composer, 48)
                // A weight of 1 with fill true lets the progress box take all the width the two
                // labels leave over.
                val progressWeight = LayoutWeightElement(1.0f, true)
                val progressBoxPolicy = BoxLayout.measurePolicy(Alignments.progressAlignment, false)
                val progressBoxKey = composer.compoundKeyHash
                val progressBoxHash = (progressBoxKey xor (progressBoxKey ushr 32)).toInt()
                val progressBoxLocals = composer.currentCompositionLocalMap()
                val progressBoxMaterialized = ComposedModifiers.materializeModifier(composer, progressWeight)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                AppUtilsKt.setIfChanged(setMeasurePolicy, composer, progressBoxPolicy)
                AppUtilsKt.setIfChanged(setLocals, composer, progressBoxLocals)
                ComposeUiNode.updateCompositeKeyHash(progressBoxHash, composer, setKeyHash, composer, applyOnReuse)
                AppUtilsKt.setIfChanged(setModifier, composer, progressBoxMaterialized)
                PlayerWidgets.ProgressBar(dacpPlayer, null, composer, 0)
                // Closes the progress box. The next end(true), after EndLabel, closes the row, so
                // the labels sit in the row and the bar sits in the box.
                composer.end(true)
                UiSupport.EndLabel(dacpPlayer, PaddingModifiers.paddingEdges(emptyModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, null, composer, 48)
                composer.end(true)
                Spacers.Spacer(composer, SizeModifiers.height(emptyModifier, 8.0f))

                // Transport controls row
                val controlsArrangement = SpacedArrangement(10.0f, AlignmentAdapter(centerHorizontally, 1.toByte()))
                // The transport buttons span the full width, 10 dp apart and centred as a group.
                // Their order is rewind, previous, play or pause, next, fast forward.
                val controlsModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
                val controlsPolicy = Rows.rowMeasurePolicy(controlsArrangement, centerVertically, composer, 54)
                val controlsKey = composer.compoundKeyHash
                val controlsHash = (controlsKey xor (controlsKey ushr 32)).toInt()
                val controlsLocals = composer.currentCompositionLocalMap()
                val controlsMaterialized = ComposedModifiers.materializeModifier(composer, controlsModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                AppUtilsKt.setIfChanged(setMeasurePolicy, composer, controlsPolicy)
                AppUtilsKt.setIfChanged(setLocals, composer, controlsLocals)
                ComposeUiNode.updateCompositeKeyHash(controlsHash, composer, setKeyHash, composer, applyOnReuse)
                AppUtilsKt.setIfChanged(setModifier, composer, controlsMaterialized)
                // Like the note icon, the rewind vector is built once and cached in
                // RewindIcons.fastRewind.
                var rewindIcon = RewindIcons.fastRewind
                if (rewindIcon == null) {
                    val builder = VectorBuilder("Filled.FastRewind", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = PathDefaults.fillType
                    val fill = SolidBrush(Colors.BLACK)
                    val path = VectorPathBuilder(1.toByte())
                    path.moveTo(11.0f, 18.0f)
                    path.lineTo(11.0f, 6.0f)
                    path.lineToRelative(-8.5f, 6.0f)
                    path.lineToRelative(8.5f, 6.0f)
                    path.close()
                    path.moveTo(11.5f, 12.0f)
                    path.lineToRelative(8.5f, 6.0f)
                    path.lineTo(20.0f, 6.0f)
                    path.lineToRelative(-8.5f, 6.0f)
                    path.close()
                    VectorBuilder.addPath(builder, path.nodes, fill)
                    rewindIcon = builder.build()
                    RewindIcons.fastRewind = rewindIcon
                }
                val rewindDescription = StringResources.get(com.shervin.cast.R.string.cd_rewind, composer)
                // Bits of the dirty mask that track the view model parameter
                val viewModelBits = dirty and 0xe
                // A changed viewModel, or bit 3 together with an instance change, rebuilds the
                // action, so it never keeps an old viewModel.
                val rewindPressChanged = viewModelBits == 4 || ((dirty and 8) != 0 && composer.changedInstance(viewModel))
                // rememberedValue reads the next slot of the current group. The rewind press and
                // hold reads, the forward pair and the volume reads further down must therefore
                // happen in the same order on every composition.
                var rewindPress = composer.rememberedValue()
                val emptySlot = Composer.Empty
                // A new action is stored when the input changed, or on first composition when the
                // slot still holds Composer.Empty.
                if (rewindPressChanged || rewindPress === emptySlot) {
                    rewindPress = ViewModelAction(viewModel, 8.toByte())
                    composer.updateRememberedValue(rewindPress)
                }
                val rewindAction = rewindPress as () -> Any?
                val rewindHoldChanged = viewModelBits == 4 || ((dirty and 8) != 0 && composer.changedInstance(viewModel))
                var rewindHold = composer.rememberedValue()
                if (rewindHoldChanged || rewindHold === emptySlot) {
                    rewindHold = ViewModelAction(viewModel, 9.toByte())
                    composer.updateRememberedValue(rewindHold)
                }
                // labeledItem places the rewind icon in a 48 dp circular target and passes both
                // rewindAction and the hold action to its pointer handler.
                labeledItem(rewindIcon, rewindDescription, rewindAction, rewindHold as () -> Any?, null, composer, 0)
                // Previous and next use the default control modifier. Play or pause is a 63 dp
                // circle and passes 40f where the side buttons pass 0f.
                PreviousControl.PreviousButton(dacpPlayer, ControlModifiers.defaultControl(emptyModifier), null, 0.0f, null, null, 0L, null, composer, 0)
                PlayPauseControl.PlayPauseButton(
                    dacpPlayer, ControlModifiers.withShape(SizeModifiers.size(emptyModifier, 63.0f), Shapes.CIRCLE),
                    null, 40.0f, null, null, 0L, null, composer, 3072, 244
                )
                NextControl.NextButton(dacpPlayer, ControlModifiers.defaultControl(emptyModifier), null, 0.0f, null, null, 0L, null, composer, 0)
                // The fast-forward vector is cached in ForwardIcons.fastForward on first use,
                // following the same pattern as rewind.
                var forwardIcon = ForwardIcons.fastForward
                if (forwardIcon == null) {
                    val builder = VectorBuilder("Filled.FastForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = PathDefaults.fillType
                    val fill = SolidBrush(Colors.BLACK)
                    val path = VectorPathBuilder(1.toByte())
                    path.moveTo(4.0f, 18.0f)
                    path.lineToRelative(8.5f, -6.0f)
                    path.lineTo(4.0f, 6.0f)
                    path.verticalLineToRelative(12.0f)
                    path.close()
                    path.moveTo(13.0f, 6.0f)
                    path.verticalLineToRelative(12.0f)
                    path.lineToRelative(8.5f, -6.0f)
                    path.lineTo(13.0f, 6.0f)
                    path.close()
                    VectorBuilder.addPath(builder, path.nodes, fill)
                    forwardIcon = builder.build()
                    ForwardIcons.fastForward = forwardIcon
                }
                val forwardDescription = StringResources.get(com.shervin.cast.R.string.cd_fast_forward, composer)
                // The forward actions use the same viewModel test as the rewind ones and read the
                // two slots that follow the rewind pair.
                val forwardPressChanged = viewModelBits == 4 || ((dirty and 8) != 0 && composer.changedInstance(viewModel))
                var forwardPress = composer.rememberedValue()
                if (forwardPressChanged || forwardPress === emptySlot) {
                    forwardPress = ViewModelAction(viewModel, 10.toByte())
                    composer.updateRememberedValue(forwardPress)
                }
                val forwardAction = forwardPress as () -> Any?
                val forwardHoldChanged = viewModelBits == 4 || ((dirty and 8) != 0 && composer.changedInstance(viewModel))
                var forwardHold = composer.rememberedValue()
                if (forwardHoldChanged || forwardHold === emptySlot) {
                    forwardHold = ViewModelAction(viewModel, 11.toByte())
                    composer.updateRememberedValue(forwardHold)
                }
                labeledItem(forwardIcon, forwardDescription, forwardAction, forwardHold as () -> Any?, null, composer, 0)
                composer.end(true)
                Spacers.Spacer(composer, SizeModifiers.height(emptyModifier, 8.0f))

                // Server volume
                val context = composer.consume(LocalContext) as Context
                // SystemVolumeState is created once per position from the current Context and then
                // kept. A later Context change does not replace it, because only the Empty check
                // guards its creation.
                var volumeHolder = composer.rememberedValue()
                if (volumeHolder === emptySlot) {
                    volumeHolder = SystemVolumeState(context)
                    composer.updateRememberedValue(volumeHolder)
                }
                val serverVolume = volumeHolder as SystemVolumeState
                // The observer is remembered once and passed with the same state to ObserveVolume,
                // so one callback object is kept across recompositions.
                var volumeObserver = composer.rememberedValue()
                if (volumeObserver === emptySlot) {
                    volumeObserver = VolumeAction(serverVolume, 3.toByte())
                    composer.updateRememberedValue(volumeObserver)
                }
                LifecycleEffects.ObserveVolume(serverVolume, volumeObserver as (Any?) -> Any?, composer)
                val downloadIcon = PlayerWidgets.drawableResource(com.shervin.cast.R.drawable.ic_download, composer)
                val serverLabel = StringResources.get(com.shervin.cast.R.string.volume_server, composer)
                // The whole-number volume is scaled to the slider's fraction: a stored 45 becomes
                // 0.45 and 100 becomes 1.0.
                val serverFraction = serverVolume.volume.getIntValue() / 100.0f
                // The server change and finish actions depend only on serverVolume, which is
                // itself remembered, so they are built once and never rebuilt.
                var serverChange = composer.rememberedValue()
                if (serverChange === emptySlot) {
                    serverChange = VolumeAction(serverVolume, 1.toByte())
                    composer.updateRememberedValue(serverChange)
                }
                val onServerChange = serverChange as (Any?) -> Any?
                var serverChangeFinished = composer.rememberedValue()
                if (serverChangeFinished === emptySlot) {
                    serverChangeFinished = VolumeAction(serverVolume, 2.toByte())
                    composer.updateRememberedValue(serverChangeFinished)
                }
                // defaults 96 is 0x20 plus 0x40. VolumeSlider therefore replaces the false enabled
                // argument with true and the finished callback with null.
                VolumeSlider(downloadIcon, serverLabel, serverFraction, onServerChange, serverChangeFinished as (Any?) -> Any?, false, null, composer, 27656, 96)

                // Client volume; a pending value overrides the reported one while dragging
                val clientVolumeState = FlowStates.collectAsState(viewModel.clientVolume, composer)
                // clientSupportState enables or disables the client slider. clientVolumeState
                // gives its value whenever no pending value is set.
                val clientSupportState = FlowStates.collectAsState(viewModel.clientVolumeSupported, composer)
                // pendingVolume starts as null. It is handed to ClientVolumeAction and to
                // StateAction; nothing else in this function writes it.
                var pendingHolder = composer.rememberedValue()
                if (pendingHolder === emptySlot) {
                    pendingHolder = AppUtilsKt.createMutableState(null)
                    composer.updateRememberedValue(pendingHolder)
                }
                val pendingVolume = pendingHolder as MutableValue
                // The state holds null or a fraction, and a non-null value takes precedence over
                // the collected client volume.
                val pending = pendingVolume.getValue() as Float?
                val clientFraction: Float
                if (pending != null) {
                    clientFraction = pending
                } else {
                    clientFraction = (clientVolumeState.getValue() as Number).toFloat()
                }
                val uploadIcon = PlayerWidgets.drawableResource(com.shervin.cast.R.drawable.ic_upload, composer)
                val clientLabel = StringResources.get(com.shervin.cast.R.string.volume_client, composer)
                val clientEnabled = clientSupportState.getValue() as Boolean
                // ClientVolumeAction captures viewModel and pendingVolume. pendingVolume is
                // remembered and does not change, so only a viewModel change rebuilds the action.
                val clientChangeChanged = viewModelBits == 4 || ((dirty and 8) != 0 && composer.changedInstance(viewModel))
                var clientChange = composer.rememberedValue()
                if (clientChangeChanged || clientChange === emptySlot) {
                    clientChange = ClientVolumeAction(viewModel, pendingVolume, 17.toByte())
                    composer.updateRememberedValue(clientChange)
                }
                val onClientChange = clientChange as (Any?) -> Any?
                val viewModelChanged = viewModelBits == 4 || ((dirty and 8) != 0 && composer.changedInstance(viewModel))
                // The commit action captures clientFraction, so it is rebuilt when the shown
                // fraction changes as well as when viewModel changes. Otherwise it would commit an
                // old value.
                val commitChanged = composer.changed(clientFraction) or viewModelChanged
                var clientCommit = composer.rememberedValue()
                if (commitChanged || clientCommit === emptySlot) {
                    clientCommit = ClientVolumeCommit(viewModel, clientFraction, 0.toByte())
                    composer.updateRememberedValue(clientCommit)
                }
                val onClientChangeFinished = clientCommit as (Any?) -> Any?
                var pendingReset = composer.rememberedValue()
                // pendingReset is built once around pendingVolume and becomes the slider's
                // finished callback.
                if (pendingReset === emptySlot) {
                    pendingReset = StateAction(pendingVolume, 12.toByte())
                    composer.updateRememberedValue(pendingReset)
                }
                // defaults 0 keeps clientEnabled and pendingReset as given, unlike the server row.
                // onClientChangeFinished goes in the onAdjust position, where VolumeSlider wraps
                // it in both step actions.
                VolumeSlider(uploadIcon, clientLabel, clientFraction, onClientChange, onClientChangeFinished, clientEnabled, pendingReset as () -> Any?, composer, 1572872, 0)
            } else {
                composer.startReplaceGroup(166000178)
            }
            // Closes the player group or the empty else group; the end(true) after it closes the
            // outer column.
            composer.end(false)
            composer.end(true)
        } else {
            // When skipping, skipToGroupEnd leaves every child group and remembered slot as it
            // was.
            composer.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing in this scope read state. Otherwise
        // RestartLambda lets the runtime rerun this function alone with the original viewModel and
        // changed.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RestartLambda(viewModel, changed, 1.toByte()))
        }
    }

    /**
     * These three fields come later in the object than the arrays they copy, so they are set after
     * those arrays and hold the same array instances.
     */
    val motionPhotoFlagAttributes: Array<String> = motionPhotoKeys

    val presentationTimestampAttributes: Array<String> = motionPhotoTimestampKeys

    val videoOffsetAttributes: Array<String> = labelNames

    /**
     * Lays out one volume row: an icon, a 12 dp gap, a weighted column with the label above a
     * slider, another 12 dp gap, then the value as a rounded percentage. Each parameter owns a
     * three-bit slot in dirty, from icon at bits 1 to 3 up to onValueChangeFinished at 19 to 21.
     * These slots decide whether the body is skipped and which remembered lambdas are rebuilt.
     * defaults bit 0x20 forces enabled to true, and bit 0x40 forces onValueChangeFinished to null.
     */
    @JvmStatic
    fun VolumeSlider(
        icon: ImageVector,
        label: String,
        value: Float,
        onValueChange: (Any?) -> Any?,
        onAdjust: (Any?) -> Any?,
        enabled: Boolean,
        onValueChangeFinished: (() -> Any?)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var enabledValue = enabled
        composer.startRestartGroup(319668775)
        // icon, label and value are always compared and ORed with the caller's bits. onValueChange
        // and onAdjust are compared only when the caller left their slots empty.
        var dirty = (if (composer.changedInstance(icon)) 4 else 2) or changed or
            (if (composer.changed(label)) 32 else 16) or (if (composer.changed(value)) 256 else 128)
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changedInstance(onValueChange)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changedInstance(onAdjust)) 16384 else 8192
        }
        // A defaulted parameter gets both low bits of its slot, for example 0x30000 for enabled.
        // That includes the unchanged flag 65536, so a default never forces the body to run.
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
        // 0x92493 keeps bit 0 and the low flag of the seven slots. The body is skipped only when
        // the result is 0x92492 (599186): bit 0 clear and every slot reporting unchanged.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
            // Defaults are applied only inside the executed body. enabledValue and finished then
            // feed both the slider and the restart lambda.
            enabledValue = if (enabledDefault != 0) true else enabledValue
            finished = if (finishedDefault != 0) null else finished
            val modifier = Modifier.Companion
            val rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val verticalAlignment = Alignments.centerVertically
            val rowPolicy = Rows.rowMeasurePolicy(UiUtils.arrangementStart, verticalAlignment, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
            val rowLocals = composer.currentCompositionLocalMap()
            val rowMaterialized = ComposedModifiers.materializeModifier(composer, rowModifier)
            val factory = ComposeUiNode.constructor
            // The row and the column inside it use startReusableNode. The column is closed by the
            // end(true) after the slider, and the row by the last end(true) of the body.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.setMeasurePolicy
            AppUtilsKt.setIfChanged(setMeasurePolicy, composer, rowPolicy)
            val setLocals = ComposeUiNode.setResolvedCompositionLocals
            AppUtilsKt.setIfChanged(setLocals, composer, rowLocals)
            val setKeyHash = ComposeUiNode.setCompositeKeyHash
            AppUtilsKt.setIfChanged(setKeyHash, composer, rowKeyHash)
            val applyLocalUpdates = ComposeUiNode.applyOnReuse
            AppUtilsKt.runUpdate(composer, applyLocalUpdates)
            val setModifier = ComposeUiNode.setModifier
            AppUtilsKt.setIfChanged(setModifier, composer, rowMaterialized)
            val colorScheme = ThemeLocals.LocalColorScheme
            // dirty and 0xe passes this function's icon slot straight through as the first slot of
            // the icon call.
            IconComposables.icon(
                icon, null, null, (composer.consume(colorScheme) as ColorScheme).onSurface, composer,
                0x38 or (dirty and 0xe), 4
            )

            Spacers.Spacer(composer, SizeModifiers.width(modifier, 12.0f))

            val weight = LayoutWeightElement(1.0f, true)
            // The weighted, filling column takes the width left between the icon and the value
            // text, so the slider stretches with the row.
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
            AppUtilsKt.setIfChanged(setMeasurePolicy, composer, columnPolicy)
            AppUtilsKt.setIfChanged(setLocals, composer, columnLocals)
            ComposeUiNode.updateCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyLocalUpdates)
            AppUtilsKt.setIfChanged(setModifier, composer, columnMaterialized)
            val typography = ThemeLocals.LocalTypography
            val labelStyle = (composer.consume(typography) as Typography).bodyMedium
            // (dirty shr 3) and 0xe moves the label's slot from bits 4 to 6 to bits 1 to 3, the
            // slot of text()'s first argument, so text can reuse that comparison.
            TextComposables.text(
                label, null, (composer.consume(colorScheme) as ColorScheme).onSurface, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, labelStyle, composer, (dirty shr 3) and 0xe, 0, 131066
            )

            // The semantics block and both step actions are remembered and rebuilt only when their input changes.
            val labelChanged = (dirty and 0x70) == 32
            // The semantics block captures label and is rebuilt only when label's slot holds the
            // changed flag 32.
            var semanticsBlock = composer.rememberedValue()
            val empty = Composer.Empty
            if (labelChanged || semanticsBlock === empty) {
                semanticsBlock = StringCapturingLambda(label, 4.toByte())
                composer.updateRememberedValue(semanticsBlock)
            }
            // The semantics block is applied first and the interactions wrap the result; the step
            // actions are added on top in the slider call.
            val sliderModifier = ModifierExtensions.withInteractions(
                Semantics.semantics(modifier, false, semanticsBlock as (Any?) -> Any?)
            )
            // onAdjust owns bits 13 to 15. 16384 is its changed flag, and both step actions test
            // it because both capture onAdjust.
            val adjustBits = dirty and 0xe000
            val firstChanged = adjustBits == 16384
            var firstAction = composer.rememberedValue()
            if (firstChanged || firstAction === empty) {
                // Step actions 0 and 1 wrap the same onAdjust and differ only in their byte
                // argument.
                firstAction = StepAction(onAdjust, 0.toByte())
                composer.updateRememberedValue(firstAction)
            }
            val first = firstAction as () -> Any?
            val secondChanged = adjustBits == 16384
            var secondAction = composer.rememberedValue()
            if (secondChanged || secondAction === empty) {
                secondAction = StepAction(onAdjust, 1.toByte())
                composer.updateRememberedValue(secondAction)
            }
            // (dirty shr 6) and 0x1c7e moves value from bits 7–9 to 1–3 and onValueChange from
            // 10–12 to 4–6. It also moves enabled from 16–18 to 10–12, while dirty and 0x380000
            // keeps finished at 19–21. These are the slots of slider arguments 0, 1, 3 and 6,
            // where those values appear in the call.
            SliderComposables.slider(
                value, onValueChange,
                ModifierExtensions.withStepActions(sliderModifier, first, secondAction as () -> Any?),
                enabledValue, null, 0, finished, null, null, composer,
                ((dirty shr 6) and 0x1c7e) or (dirty and 0x380000), 432
            )
            composer.end(true)

            Spacers.Spacer(composer, SizeModifiers.width(modifier, 12.0f))

            // The value is multiplied by 100 and rounded to the nearest whole number, so 0.456
            // shows 46 and 0.454 shows 45; the number is then inserted into the volume_value
            // string.
            val valueText = StringResources.format(
                com.shervin.cast.R.string.volume_value,
                arrayOf<Any?>(MathUtils.roundToInt(100.0f * value)),
                composer
            )
            val valueStyle = (composer.consume(typography) as Typography).bodySmall
            TextComposables.text(
                valueText, SizeModifiers.intrinsicWidth(2), 0L, 0L, null, 0L, TextAlign(6), 0L, 0, false, 0, 0,
                valueStyle, composer, 48, 0, 130044
            )
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        // The restart lambda gets the resolved enabledValue and finished together with the
        // original defaults mask, so a restart resolves the defaults the same way again.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(VolumeSliderRestarter(
                icon, label, value, onValueChange, onAdjust, enabledValue, finished, changed, defaults
            ))
        }
    }

    /**
     * Adds the platform set-progress accessibility action to info only when the node supports
     * progress and its config holds a SetProgressAction, using that action's label; otherwise info
     * is left untouched.
     */
    @JvmStatic
    fun addSetProgressAction(info: AccessibilityInfo, node: SemanticsNode) {
        if (UiUtils.isProgressSupported(node)) {
            val setProgress = node.config.values[SemanticsProperties.setProgress] as SetProgressAction?
            if (setProgress != null) {
                info.addAction(AccessibilityAction(null, android.R.id.accessibilityActionSetProgress, setProgress.label, null))
            }
        }
    }

    /**
     * Appends a PointerHandler built from block to the end of modifier, after every element
     * already in the chain.
     */
    @JvmStatic
    fun withPointerHandler(
        modifier: Modifier,
        block: PointerBlock,
    ): Modifier {
        return modifier.then(PointerHandler(block))
    }

    /**
     * Animates a lazy list towards item index. If the item is already between the first and last
     * visible indices, the search is skipped and the final phase runs at once: an exact animation
     * to the item's offset, then snapTo. Otherwise each pass animates towards a capped distance in
     * the item's direction and hands ValueTick the loop state. The loop ends when keepGoing turns
     * false or the list is empty; an ItemFoundException escaping a tick goes to the same final
     * phase.
     */
    @JvmStatic
    suspend fun smoothScrollTo(
        scroller: Scroller,
        index: Int,
        teleportCount: Int,
        spec: ScrollSpec,
    ) {
        // Index is checked before any work; everything below assumes index is 0 or greater.
        if (index < 0) {
            Checks.failArgument("Index should be non-negative")
        }
        try {
            // Distances are given in dp and converted once through spec. 2500 is the largest
            // single step, 1500 is handed to the tick, and 50 is the smallest step.
            val targetDistance = spec.toPx(2500f)
            val boundDistance = spec.toPx(1500f)
            val minDistance = spec.toPx(50f)
            // keepGoing and loops are mutable holders, not locals, so the tick object can read and
            // change them between calls.
            val keepGoing = SpringState()
            keepGoing.value = true
            val animation = SpringAnimation()
            // The animation holder is copied through copyState with 0f before each run and the
            // copy stored back, so every run starts from the state the previous one left.
            animation.value = UiUtils.animationState(0f, 30)

            // A visible target skips the loop: the thrown exception carries the offset and the
            // current state to the catch block. That catch block also handles an
            // ItemFoundException escaping Animator.run.
            if (isIndexInRange(scroller, index)) {
                val offset = ScrollDistances.computeOffset(scroller, index)
                throw ItemFoundException(offset, animation.value as Vector)
            }

            // isAbove is true when the target lies after the first visible item; it sets the sign
            // of every step.
            val isAbove = index > (scroller.state as LayoutInfo).firstIndex()

            val loops = ScrollCounter()
            loops.value = 1

            // The loop runs while keepGoing stays true and the layout still reports items. An
            // empty list ends it without reaching the catch block, so snapTo is not called in that
            // case.
            while (keepGoing.value && (scroller.state as LayoutInfo).currentLayout().totalItemsCount > 0) {
                val offset = ScrollDistances.computeOffset(scroller, index)
                // With targetDistance 2500 px and minDistance 50 px: an item 800 px away gives a
                // step of 800, one 20 px away gives 50, and one 4000 px away is capped at 2500.
                // The sign follows isAbove.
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
                // isMoving is true when the value recovered from the state's vector is non-zero;
                // it is passed as sequentialAnimation.
                val isMoving = (currentValue.converter.fromVector.invoke(currentValue.vector) as Number).toFloat() != 0f

                // Besides the lines here, keepGoing, loops and the animation holder can only
                // change through this tick, which receives all three along with the step,
                // direction, bound and teleportCount.
                val tick = ValueTick(
                    scroller, index, velocity, previous, keepGoing, isAbove, boundDistance, loops, teleportCount, animation
                )

                Animator.run(
                    state,
                    velocity,
                    sequentialAnimation = isMoving,
                    block = tick
                )

                // loops starts at 1 for the first pass and goes up by one after each run.
                loops.value++
            }
        } catch (e: ItemFoundException) {
            // The final phase rebuilds the state from the one carried by the exception and
            // animates to exactly e.offset with a ScrollTick. snapTo(index) then settles the list
            // on the item, wherever the animation stopped.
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

    /**
     * Tells whether the list has scrolled beyond item i. Forward means the first visible index is
     * greater than i, or equals i with a positive offset; backward uses less-than and a negative
     * offset. Forward with first index 5 and i 3 gives true; first index 3 at offset 0 gives
     * false.
     */
    @JvmStatic
    fun isPastTarget(forward: Boolean, scroller: Scroller, i: Int): Boolean {
        val state = scroller.state as LayoutInfo
        return if (forward) {
            state.firstIndex() > i || state.firstIndex() == i && state.firstOffset() > 0
        } else {
            state.firstIndex() < i || state.firstIndex() == i && state.firstOffset() < 0
        }
    }

    // Binary search for the interval whose start index is the last one not greater than i.
    @JvmStatic
    fun findIntervalIndex(i: Int, intervals: IntervalVector): Int {
        // Intervals must be sorted by startIndex. An empty vector gives high -1, so the loop never
        // runs and 0 is returned without reading content.
        var high = intervals.size - 1
        var low = 0
        while (low < high) {
            // Computing (high - low) / 2 + low avoids the int overflow that (low + high) / 2 can
            // hit.
            val mid = (high - low) / 2 + low
            val content = intervals.content
            val start = (content[mid] as Interval).startIndex
            if (start == i) {
                return mid
            }
            // start is greater than i here, since equality returned above, so the answer is left
            // of mid. With starts 0, 10, 20 and i 5: mid 1 has start 10, high becomes 0, and 0 is
            // returned.
            if (start >= i) {
                high = mid - 1
                continue
            }
            low = mid + 1
            // If i is still below the next interval's start, mid is the answer. With starts 0, 10,
            // 20 and i 15: mid 1 has start 10, low becomes 2, 15 is below 20, and 1 is returned.
            if (i < (content[low] as Interval).startIndex) {
                return mid
            }
        }
        // Reached when low meets high. With i 25 and starts 0, 10, 20, low moves to 2 and the last
        // interval is returned; an i below the first start ends here at 0.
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
        // position is kept from before the header so the CRC loop can cover every header byte. The
        // function returns true only when sync, channels, sample size, reserved bit, sample
        // number, block size, sample rate, CRC-8 and the first subframe type all pass.
        // holder.sampleNumber is set partway through, even if a later check then fails.
        var position = data.position
        // The four bytes hold 16 sync bits, then a 4-bit block size key, a 4-bit sample rate key,
        // a 4-bit channel assignment, a 3-bit sample size key and one reserved bit; the shifts
        // below unpack them.
        val header = data.readUnsignedInt()
        val syncBits = header ushr 16
        if (syncBits == frameStartMarker.toLong()) {
            // The lowest sync bit marks a variable block size. syncBits must equal
            // frameStartMarker to get here, so the flag comes from the marker passed in.
            val isVariableBlockSize = (syncBits and 1L) == 1L
            val blockSizeKey = ((header shr 12) and 0xfL).toInt()
            val sampleRateKey = ((header shr 8) and 0xfL).toInt()
            val channelAssignment = ((header shr 4) and 0xfL).toInt()
            val bitsPerSampleKey = ((header shr 1) and 7L).toInt()
            val reservedBit = (header and 1L) == 1L
            // Assignments 0 to 7 must equal metadata.channels minus one; 8 to 10 require exactly 2
            // channels; 11 and above fail. A sample size key of 0 defers to the metadata and any
            // other key must equal the lookup key; the reserved bit must be clear.
            if ((if (channelAssignment <= 7) channelAssignment == metadata.channels - 1 else channelAssignment <= 10 && metadata.channels == 2) &&
                (bitsPerSampleKey == 0 || bitsPerSampleKey == metadata.bitsPerSampleLookupKey) && !reservedBit
            ) {
                var sampleNumber: Long
                try {
                    // The sample or frame number uses a variable-length coding. Malformed input
                    // throws NumberFormatException, which rejects the frame.
                    sampleNumber = data.readUtf8EncodedLong()
                } catch (e: NumberFormatException) {
                    return false
                }
                // With a fixed block size the coded number counts frames, so it is scaled by
                // maxBlockSizeSamples: frame 3 with 4096-sample blocks gives sample 12288.
                if (!isVariableBlockSize) {
                    sampleNumber *= metadata.maxBlockSizeSamples.toLong()
                }
                val totalSamples = metadata.totalSamples
                // totalSamples 0 means the length is unknown and any sample number passes;
                // otherwise the number may not exceed the total.
                if (totalSamples == 0L || sampleNumber <= totalSamples) {
                    holder.sampleNumber = sampleNumber
                    // Keys 6 and 7 read extra bytes here. This call must come after the sample
                    // number and before the sample-rate bytes to follow the header layout.
                    val blockSize = blockSizeSamples(blockSizeKey, data)
                    val total = metadata.totalSamples
                    // -1 rejects a reserved key. The minimum block size applies only when a known
                    // total shows more samples after this block, so a short final block passes;
                    // the maximum always applies. With total 10000, sample 9000 and block 1000,
                    // the block ends the stream and may be below the minimum.
                    if (blockSize != -1 &&
                        (!(total != 0L && sampleNumber + blockSize < total) || blockSize >= metadata.minBlockSizeSamples) &&
                        blockSize <= metadata.maxBlockSizeSamples
                    ) {
                        val sampleRate = metadata.sampleRate
                        // Key 0 takes the rate from stream metadata with no check, and keys 1 to
                        // 11 must equal the stream's lookup key. Key 12 reads a byte in kHz, 13 a
                        // short in Hz and 14 a short in tens of Hz, while 15 fails. Key 12 with
                        // byte 44 gives 44000, which must equal sampleRate.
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
                        // The CRC byte is read last, so data.position now sits just past it and
                        // crcEnd is the index of the CRC byte itself.
                        val crc = data.readUnsignedByte()
                        val end = data.position
                        val bytes = data.data
                        val crcEnd = end - 1
                        var computed = 0
                        // The CRC-8 starts from 0 and runs through the table over every byte from
                        // the saved start up to, but not including, the CRC byte.
                        while (position < crcEnd) {
                            computed = CodecUtil.crc8Table[computed xor (bytes[position].toInt() and 0xff)]
                            position++
                        }
                        if (crc == computed) {
                            // When bytes remain, the first subframe header is peeked without
                            // moving data.position, so an accepted frame leaves data just past the
                            // frame header.
                            if (data.bytesLeft() != 0) {
                                val subframeHeader = data.peekUnsignedByte()
                                // A set top bit in the subframe header rejects the frame.
                                if ((subframeHeader and 0x80) != 0) {
                                    return false
                                }
                                // Bits 1 to 6 hold the subframe type. Types 2 to 7 and 13 to 31
                                // are logged and rejected; 0, 1, 8 to 12 and 32 to 63 pass.
                                val subframeType = (subframeHeader and 0x7e) shr 1
                                if (subframeType >= 2 && subframeType <= 7 || subframeType >= 13 && subframeType <= 31) {
                                    Logger.warn(
                                        "FlacFrameReader",
                                        "Ignoring frame where first subframe has a reserved type: $subframeType"
                                    )
                                    return false
                                }
                            }
                            // When the header ends exactly at the end of data, the subframe check
                            // is skipped and the frame is accepted.
                            return true
                        }
                    }
                }
            }
        }
        // Every failed check before the CRC-8 lands here; holder may already hold the sample
        // number of a frame rejected later.
        return false
    }

    /**
     * Closes resource. When cause is non-null, cause stays the primary error: anything thrown
     * while closing is attached to it as suppressed and not rethrown.
     */
    @JvmStatic
    fun closeWithException(resource: EglContext, cause: Throwable?) {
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

    /**
     * A null source is ignored. Only IOException from close is swallowed; runtime exceptions still
     * reach the caller.
     */
    @JvmStatic
    fun closeQuietly(source: ClosableSource?) {
        if (source == null) {
            return
        }

        try {
            source.close()
        } catch (e: IOException) {
        }
    }

    /**
     * Deflates bs in zlib format at level 1, the fastest level, and returns the whole compressed
     * buffer; empty input still gives a complete zlib stream.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun compress(bs: ByteArray): ByteArray {
        val deflater = Deflater(1)
        val stream = ByteArrayOutputStream()
        try {
            // use closes the DeflaterOutputStream, which finishes the stream and writes the
            // trailer into the buffer before toByteArray reads it.
            DeflaterOutputStream(stream, deflater).use { it.write(bs) }
        } finally {
            // Closing the stream does not end a Deflater passed in from outside, so end() here
            // frees its native memory, even when the write throws.
            deflater.end()
        }

        return stream.toByteArray()
    }

    /**
     * With no fallback text it returns 3 and sends nothing. Otherwise it passes the text to
     * consumer as a TextEvent with 1 and returns 5.
     */
    @JvmStatic
    fun handleFallbackGesture(gesture: HandwritingGesture, consumer: CommandConsumer): Int {
        val str = gesture.fallbackText ?: return 3

        consumer.accept(TextEvent(str, 1))

        return 5
    }

    /**
     * XORs the high and low halves of the 64-bit key into an int: 0x0000000100000002 gives 1 xor 2
     * = 3. Every node in this object computes the same value inline.
     */
    @JvmStatic
    fun getKeyHash(composer: Composer): Int {
        val l = composer.compoundKeyHash
        return (l xor (l ushr 32)).toInt()
    }

    /**
     * Returns the key before folding; getKeyHash gives the 32-bit form used for nodes.
     */
    @JvmStatic
    fun getCompoundKeyHash(composer: Composer): Long {
        return composer.compoundKeyHash
    }

    // Returns the 53-bit significand of d, with the implicit leading bit for normal values.
    @JvmStatic
    fun doubleToMantissaBits(d: Double): Long {
        // isNormal rejects only NaN and infinities, so zero and subnormal inputs pass this check.
        Utils.checkArgument("not a normal value", isNormal(d))

        val exp = Math.getExponent(d)

        // The mask keeps the low 52 bits, the stored fraction, and drops the sign and exponent.
        val manBits = java.lang.Double.doubleToRawLongBits(d) and 0xfffffffffffffL

        // Math.getExponent gives -1023 for zero and subnormals, which have no implicit bit, so the
        // fraction is shifted left once instead. 1.0 gives 0x10000000000000 and 0.0 gives 0.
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
        // Math.getExponent returns 1024 only for NaN and infinities, so this is true for every
        // finite value, including zero and subnormals.
        return Math.getExponent(d) <= 1023
    }

    /**
     * Both ends are inclusive: an index equal to the first or the last visible index counts as in
     * range.
     */
    @JvmStatic
    fun isIndexInRange(scroller: Scroller, i: Int): Boolean {
        val h = (scroller.state as LayoutInfo).firstIndex()
        return i <= scroller.lastVisibleIndex() && h <= i
    }

    /**
     * Parses an XMP packet into a presentation timestamp and a list of media items, or returns
     * null. The packet must open with x:xmpmeta, or XmpException is thrown. Items come from the
     * offset attributes on rdf:Description or from a Container or GContainer directory, and a
     * later match replaces an earlier one. An rdf:Description without a flag, or with a flag other
     * than 1, ends the parse with null; malformed numbers throw NumberFormatException.
     */
    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseMotionPhoto(s: String): MotionPhotoDescription? {
        // The factory's default parser is not namespace aware, so prefixed names such as x:xmpmeta
        // arrive with their prefix.
        val parser: XmlPullParser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setInput(StringReader(s))
        // The first event after setInput must be the x:xmpmeta start tag.
        parser.next()
        if (!XmlHelper.isStartTag(parser, "x:xmpmeta")) {
            throw XmpException.create("Couldn't find xmp metadata", null)
        }
        // items starts empty, and an empty list at the end means null. The timestamp starts at the
        // same sentinel that is restored below when no usable timestamp is found.
        var items: AbstractCollection<*> = RegularItemList.EMPTY
        var presentationTimestamp = -9223372036854775807L
        do {
            parser.next()
            if (XmlHelper.isStartTag(parser, "rdf:Description")) {
                var offsetIndex = 0
                var flagIndex = 0
                // Flag names are tried in order. If none is present, the whole packet yields null;
                // the first one present must parse to 1, or the parse also returns null.
                flagLoop@ while (true) {
                    if (flagIndex >= 4) {
                        return null
                    }
                    val flag = XmlHelper.getAttributeValue(parser, motionPhotoFlagAttributes[flagIndex])
                    if (flag != null) {
                        if (Integer.parseInt(flag) == 1) {
                            var timestampIndex = 0
                            // The first timestamp name present is parsed and kept, unless its
                            // value is -1. A -1, or no name present at all, leaves the sentinel.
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
                            // The first offset name present builds two items, a JPEG item with
                            // zeros and an MP4 item carrying the offset, and leaves flagLoop. If
                            // neither name is present, items is reset to empty.
                            while (offsetIndex < 2) {
                                val offset = XmlHelper.getAttributeValue(parser, videoOffsetAttributes[offsetIndex])
                                if (offset != null) {
                                    val videoOffset = java.lang.Long.parseLong(offset)
                                    items = ItemList.of(XmpItem(0L, 0L, "image/jpeg"), XmpItem(videoOffset, 0L, "video/mp4"))
                                    break@flagLoop
                                }
                                offsetIndex++
                            }
                            // flagLoop is left with no items; unless a later directory supplies
                            // some, this packet yields null, even with a timestamp set.
                            items = RegularItemList.EMPTY
                            break
                        }
                        return null
                    }
                    flagIndex++
                }
            } else if (XmlHelper.isStartTag(parser, "Container:Directory")) {
                // A Container or GContainer directory is parsed with its own item prefix, and its
                // list replaces whatever items held, including a list built from an
                // rdf:Description.
                items = parseItemList(parser, "Container", "Item")
            } else if (XmlHelper.isStartTag(parser, "GContainer:Directory")) {
                items = parseItemList(parser, "GContainer", "GContainerItem")
            }
        } while (!XmlHelper.isEndTag(parser, "x:xmpmeta"))
        // The loop stops at the x:xmpmeta end tag. The timestamp is returned with the items even
        // if it is still the sentinel.
        if (!items.isEmpty()) {
            return MotionPhotoDescription(presentationTimestamp, items)
        }
        return null
    }

    /**
     * These lateinit fields have no initializer; reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var colorShadowAlias: UiValue
    lateinit var colorSurfaceVariantAlias: UiValue
    lateinit var colorError: UiValue
    lateinit var colorErrorContainerAlias: UiValue
    lateinit var colorOnErrorAlias: UiValue
    lateinit var colorOnErrorContainerAlias: UiValue
    lateinit var colorScrimAlias: UiValue
    lateinit var cornerShape: RoundedCornerShape

    /**
     * Reads one directory of items until the containerNs:Directory end tag. Item tags are
     * containerNs:Item and their attributes use the itemNs prefix. For example, ("GContainer",
     * "GContainerItem") matches GContainer:Item with GContainerItem:Mime, GContainerItem:Semantic,
     * GContainerItem:Length and GContainerItem:Padding. Length and padding default to 0; an item
     * missing Mime or Semantic makes the whole directory return the empty list.
     */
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
        // Items are collected in document order, and build() produces the list once the end tag is
        // reached.
        val list = FrozenList.builder()
        val mediaItemTag = "$playerNs:Item"
        val mediaListTag = "$playerNs:Directory"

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

                if ((mime != null) && (semantic != null)) {
                    // A non-numeric Length or Padding throws NumberFormatException out of the
                    // parse; only a missing attribute becomes 0.
                    val length = lengthStr?.toLong() ?: 0L
                    val padding = paddingStr?.toLong() ?: 0L
                    val item = ContainerItem(length, padding, mime)
                    list.add(item)
                } else {
                    // Returning here leaves the parser inside the directory, and the caller's loop
                    // goes on reading events from that point.
                    return ArrayFrozenList.EMPTY
                }
            }
        } while (!XmlParserUtil.isEndTag(xmlPullParser, mediaListTag))

        return list.build()
    }

    /**
     * Deletes a packed range, start in the high 32 bits and end in the low 32, with one compound
     * command. The command puts the cursor at the range's end and deletes the range's length
     * before it. With adjustRange, neighbouring spaces are included: deleting "bar" (4 to 7) from
     * "foo bar baz" widens to 3 to 7 and leaves "foo baz".
     */
    @JvmStatic
    fun deleteTextRange(
        initialRange: Long,
        text: AnnotatedText,
        adjustRange: Boolean,
        sink: EditCommandSink,
    ) {
        var range = initialRange
        if (adjustRange) {
            var start = (range shr 32).toInt()
            var end = (range and 0xffffffffL).toInt()
            // 10 (a line feed) stands in for the missing neighbour at either text edge
            var after = 10
            var before: Int
            // codePointBefore and codePointAt read whole code points, so a surrogate pair counts
            // as one neighbour and charCount steps over both chars.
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
                // Moves start back over each inline whitespace code point and stops at the start
                // of the text; two spaces before the range move start back by 2.
                do {
                    start -= Character.charCount(before)
                    // Stops at the start of the text so codePointBefore is never called at index
                    // 0.
                    if (start == 0) {
                        break
                    }
                    before = Character.codePointBefore(text, start)
                } while (UiHelpers.isInlineWhitespace(before))
                range = TextRanges.of(start, end)
            } else if (UiHelpers.isInlineWhitespace(after) &&
                (UiHelpers.isWhitespace(before) || UiHelpers.isPunctuation(before))
            ) {
                // Moves end forward over inline whitespace after the range and stops at the end of
                // the text.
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
        // The cursor goes to the low half of range, the end, so the delete command removes exactly
        // the range's length before the cursor and 0 chars after it.
        val cursor = (0xffffffffL and range).toInt()
        val selection = SetSelectionCommand(cursor, cursor)
        val length = TextRangeOps.length(range)
        val commands = arrayOf<EditCommand>(selection, DeleteSurroundingCommand(length, 0))
        sink.accept(CompoundEditCommand(commands))
    }

    /**
     * Reads numBytes bytes and combines them least significant first. Each byte is masked with
     * 0xff so values above 127 do not sign-extend. Bytes 0x34, 0x12 give 0x1234, which is 4660.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readLittleEndianLong(
        input: InputStream,
        numBytes: Int,
    ): Long {
        val check = readBytesExactly(input, numBytes)
        var result: Long = 0
        for (i in 0..<numBytes) {
            result += (check!![i].toLong() and 0xff) shl (8 * i)
        }

        return result
    }

    /**
     * Loops because one read may return fewer bytes than asked. It returns a full buffer of num
     * bytes; if the stream ends first, fail is called with the count and null is returned. num 0
     * returns an empty array without reading.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readBytesExactly(
        `in`: InputStream,
        num: Int,
    ): ByteArray? {
        val buffer = ByteArray(num)
        var totalBytesRead = 0
        while (totalBytesRead < num) {
            val bytesRead = `in`.read(buffer, totalBytesRead, num - totalBytesRead)
            if (bytesRead < 0) {
                CommonSupport.fail("Not enough bytes to read: $num")
                return null
            }
            totalBytesRead += bytesRead
        }
        return buffer
    }

    /**
     * Loads an array resource of Base64 strings and returns the decoded bytes as a list of groups.
     * If the first entry is a reference, each entry is a nested string array that becomes its own
     * group, and entries resolving to id 0 are skipped. Otherwise resId itself is one string array
     * and gives a single group. resId 0 or an empty array returns an empty list.
     */
    @JvmStatic
    fun readStringArrays(resources: android.content.res.Resources, resId: Int): List<List<ByteArray>> {
        // resId 0 returns before obtainTypedArray, so there is no typed array to recycle on this
        // path.
        if (resId == 0) return emptyList()

        val typedArray = resources.obtainTypedArray(resId)
        val result = ArrayList<List<ByteArray>>()

        try {
            if (typedArray.length() == 0) return emptyList()

            // Only the first entry's type decides how the whole array is read.
            val isArray = typedArray.getType(0) == TypedValue.TYPE_REFERENCE

            if (isArray) {
                for (i in 0 until typedArray.length()) {
                    val subArrayResId = typedArray.getResourceId(i, 0)
                    if (subArrayResId == 0) continue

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
            // recycle runs on every path, including the early empty return inside the try.
            typedArray.recycle()
        }

        return result
    }

    /**
     * Inflates zlib data from stream into a new array of uncompressedSize bytes, reading in
     * 2048-byte chunks. Reading stops once the inflater finishes or needs a dictionary, or
     * compressedSize bytes have been consumed. Then exactly compressedSize bytes must have been
     * read and the inflater must have finished. A short stream, bad data or any other outcome
     * throws IllegalStateException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readCompressed(
        stream: FileInputStream,
        compressedSize: Int,
        uncompressedSize: Int,
    ): ByteArray {
        val inflater = Inflater()
        val result: ByteArray
        try {
            result = ByteArray(uncompressedSize)
            val input = ByteArray(2048)
            var totalBytesRead = 0
            var totalBytesInflated = 0
            // A dictionary request also stops the loop, and one of the two checks after the loop
            // then throws.
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                val read = stream.read(input)
                if (read < 0) {
                    throw IllegalStateException(
                        "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $compressedSize bytes"
                    )
                }
                inflater.setInput(input, 0, read)
                // remaining limits each write so inflate never writes past the end of result.
                val remaining = uncompressedSize - totalBytesInflated
                try {
                    totalBytesInflated += inflater.inflate(result, totalBytesInflated, remaining)
                    // A chunk is counted only after inflate returns; a chunk that fails to inflate
                    // throws before it is counted.
                    totalBytesRead += read
                } catch (e: DataFormatException) {
                    throw IllegalStateException(e.message)
                }
            }
            // Each read asks for up to 2048 bytes, so the total must land exactly on
            // compressedSize. A stream that ends early fails above; any other total fails here.
            if (totalBytesRead != compressedSize) {
                throw IllegalStateException(
                    "Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalBytesRead"
                )
            }
            if (!inflater.finished()) {
                throw IllegalStateException("Inflater did not finish")
            }
        } finally {
            // end() frees the inflater's native memory on success and on every exception path.
            inflater.end()
        }
        return result
    }

    // Samples per block for a FLAC block size key; keys 6 and 7 read the size from the frame header.
    @JvmStatic
    fun blockSizeSamples(blockSizeKey: Int, data: ByteCursor): Int {
        // Key 1 gives 192. Keys 2 to 5 give 576, 1152, 2304 and 4608, and keys 8 to 15 give 256 up
        // to 32768. Keys 6 and 7 add one to the value read, so a byte of 255 means 256 samples.
        // Key 0 and any value outside 0 to 15 give -1, which checkFrameHeader treats as a rejected
        // frame.
        return when (blockSizeKey) {
            1 -> 192
            2, 3, 4, 5 -> 576 shl (blockSizeKey - 2)
            6 -> data.readUnsignedByte() + 1
            7 -> data.readUnsignedShort() + 1
            8, 9, 10, 11, 12, 13, 14, 15 -> 256 shl (blockSizeKey - 8)
            else -> -1
        }
    }

    /**
     * Draws a surface with a shape, a container and content colour, a shadow elevation and content
     * wrapped in a remembered composable lambda. Colours and elevation come from the theme
     * defaults, except on a forced recomposition with valid defaults, where the values passed in
     * are kept. Only shape is compared; 0x6480 marks colours and elevation as unchanged and sets
     * both low bits of the content slot.
     */
    @JvmStatic
    fun ActionRow(
        modifier: Modifier,
        shape: ShapeSpec,
        colors: ButtonColorSet,
        elevation: ElevationSpec,
        content: ComposableContent,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(1359693790)
        val dirty = changed or (if (composer.changed(shape)) 32 else 16) or 0x6480
        val resolvedColors: ButtonColorSet
        val resolvedElevation: ElevationSpec
        // 0x12493 keeps bit 0 and the low slot flags; only the pattern 74898 (0x12492) allows
        // skipping.
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            composer.startDefaults()
            val flags: Int
            if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd()
                // Both paths clear bits 0x1f80, the colour and elevation slots, because the values
                // used may not be the arguments those bits describe.
                flags = dirty and 0x1f80.inv()
                resolvedColors = colors
                resolvedElevation = elevation
            } else {
                resolvedColors = UiDefaults.buttonColors(composer)
                resolvedElevation = UiDefaults.elevation(63)
                flags = dirty and 0x1f80.inv()
            }
            composer.endDefaults()
            // Of this function's slots, only the shape slot is forwarded, through flags and 0x70,
            // combined with a constant part for the surface's other parameters.
            Surfaces.surface(
                modifier,
                shape,
                resolvedColors.containerColor,
                resolvedColors.contentColor,
                (resolvedElevation.shadowElevation(true, null, composer, 54).getValue() as DpValue).value,
                ComposableLambdas.rememberComposableLambda(-97109725, ContentBlock(content, 1), composer),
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
            scope.updateScope(ActionRowRestart(modifier, shape, resolvedColors, resolvedElevation, content, changed, 0))
        }
    }

    /**
     * Draws title as a small chip: clipped to 12 dp corners, white at 8% alpha behind it, 12 dp
     * and 6 dp of padding, and 11 sp medium text in a fixed ARGB colour. title itself is never
     * compared, so the body skips whenever the caller's changed shows the unchanged flag 2 in bits
     * 1 to 2. The 6 passed for constant titles is one such value.
     */
    @JvmStatic
    fun SectionTitle(title: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(647493791)
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val chipShape = Shapes.rounded(12.0f)
            TextComposables.text(
                title,
                UiHelpers.paddingSymmetric(
                    BackgroundModifiers.background(
                        ClipKt.clip(Modifier.Companion, chipShape),
                        Colors.withAlpha(Colors.WHITE, 0.08f),
                        backgroundBrush,
                    ),
                    12.0f,
                    6.0f,
                ),
                Colors.fromArgb(4291156197L),
                TextUnits.sp(11),
                FontWeight.MEDIUM,
                0L, null, 0L, 0, false, 0, 0, null,
                composer, 1597830, 0, 262056,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SectionTitleRestart(title, changed, 0))
        }
    }

    /**
     * Draws a clickable surface. Its container and content colours switch to the disabled pair
     * when not enabled, and its shadow elevation is read through the same remembered interaction
     * source the surface uses. Shape, colours and enabled come from defaults (full corner shape,
     * default button colours, enabled true) except on a forced recomposition with valid defaults.
     * The modifier is always Modifier.Companion.
     */
    @JvmStatic
    fun PlayerSection(
        onClick: (Any?) -> Any?,
        enabled: Boolean,
        shape: ShapeSpec,
        colors: ButtonColorSet,
        elevation: ElevationSpec,
        content: ComposableContent,
        composer: Composer,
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
        val modifier = Modifier.Companion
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
        // 0x2492493 keeps bit 0 and the low flag of each slot; only the all-unchanged pattern
        // 38347922 (0x2492492) allows skipping.
        if (composer.shouldExecute(dirtyAll and 1, (0x2492493 and dirtyAll) != 38347922)) {
            composer.startDefaults()
            val flags: Int
            if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd()
                resolvedShape = shape
                flags = dirtyAll and 0xfc00.inv()
                resolvedColors = colors
            } else {
                resolvedShape = ShapeTokens.resolve(ShapeToken.CornerFull, composer)
                resolvedColors = UiDefaults.buttonColors(composer)
                isEnabled = true
                flags = dirtyAll and 0xfc00.inv()
            }
            composer.endDefaults()
            // The interaction source is read inside its own replace group, closed right after the
            // read.
            composer.startReplaceGroup(1577885006)
            var remembered = composer.rememberedValue()
            // Composer.Empty marks first composition. Storing the interactions keeps one instance
            // across recompositions, so the surface and the elevation read the same one.
            if (remembered === Composer.Empty) {
                remembered = MutableInteractions()
                composer.updateRememberedValue(remembered)
            }
            val interactions = remembered as MutableInteractions
            composer.end(false)
            // The same interactions instance goes to shadowElevation and to the surface, so both
            // observe one source.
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
                ComposableLambdas.rememberComposableLambda(-1347531112, ContentBlock(content, 2), composer),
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
            scope.updateScope(PlayerSectionRestart(onClick, isEnabled, resolvedShape, resolvedColors, elevation, content, changed))
        }
    }

    /**
     * Draws one numbered step: a 23 dp circular badge with the badge text in primary, then a
     * weighted column. The column holds the title resource in white and, 3 dp below, the subtitle
     * resource in onSurfaceVariant. titleRes and subtitleRes are compared; for badge the function
     * relies on the caller's slot bits.
     */
    @JvmStatic
    fun StatsSection(
        badge: String,
        titleRes: Int,
        subtitleRes: Int,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(652038618)
        val dirty = changed or
            (if (composer.changed(titleRes)) 32 else 16) or
            (if (composer.changed(subtitleRes)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // Row: round index badge followed by a title/subtitle column
            val rowPolicy = Rows.rowMeasurePolicy(
                SpacedArrangement(10.0f, CommonSupport(2)),
                Alignments.centerVertically,
                composer,
                54,
            )
            val rowHash = composer.compoundKeyHash
            val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
            val rowLocals = composer.currentCompositionLocalMap()
            val root = Modifier.Companion
            val rowModifier = ComposedModifiers.materializeModifier(composer, root)
            val factory = ComposeUiNode.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.setMeasurePolicy
            AppUtilsKt.setIfChanged(setMeasurePolicy, composer, rowPolicy)
            val setLocals = ComposeUiNode.setResolvedCompositionLocals
            AppUtilsKt.setIfChanged(setLocals, composer, rowLocals)
            val setKeyHash = ComposeUiNode.setCompositeKeyHash
            AppUtilsKt.setIfChanged(setKeyHash, composer, rowKeyHash)
            val applyKeyHash = ComposeUiNode.applyOnReuse
            AppUtilsKt.runUpdate(composer, applyKeyHash)
            val setModifier = ComposeUiNode.setModifier
            AppUtilsKt.setIfChanged(setModifier, composer, rowModifier)

            // The circle clip comes before the fixed ARGB fill, so the fill takes the circle's
            // shape.
            val badgeModifier = BackgroundModifiers.background(
                ClipKt.clip(SizeModifiers.size(root, 23.0f), Shapes.CIRCLE),
                Colors.fromArgb(4279383623L),
                backgroundBrush,
            )
            val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false)
            val boxHash = composer.compoundKeyHash
            val boxKeyHash = (boxHash xor (boxHash ushr 32)).toInt()
            val boxLocals = composer.currentCompositionLocalMap()
            val boxModifier = ComposedModifiers.materializeModifier(composer, badgeModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            AppUtilsKt.setIfChanged(setMeasurePolicy, composer, boxPolicy)
            AppUtilsKt.setIfChanged(setLocals, composer, boxLocals)
            ComposeUiNode.updateCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
            AppUtilsKt.setIfChanged(setModifier, composer, boxModifier)
            val colorsKey = ThemeLocals.LocalColorScheme
            TextComposables.text(
                badge, null, (composer.consume(colorsKey) as ColorScheme).primary, TextUnits.sp(11),
                FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058,
            )
            composer.end(true)

            // A weight of 1 with fill gives the text column all the row width the badge leaves.
            val weight = LayoutWeightElement(1.0f, true)
            val columnPolicy = Columns.columnMeasurePolicy(Arrangements.TOP, Alignments.horizontalStart, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
            val columnLocals = composer.currentCompositionLocalMap()
            val columnModifier = ComposedModifiers.materializeModifier(composer, weight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            AppUtilsKt.setIfChanged(setMeasurePolicy, composer, columnPolicy)
            AppUtilsKt.setIfChanged(setLocals, composer, columnLocals)
            ComposeUiNode.updateCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
            AppUtilsKt.setIfChanged(setModifier, composer, columnModifier)
            TextComposables.text(
                StringResources.get(titleRes, composer), null, Colors.WHITE, TextUnits.sp(13),
                FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058,
            )
            Spacers.Spacer(composer, SizeModifiers.height(root, 3.0f))
            TextComposables.text(
                StringResources.get(subtitleRes, composer), null, (composer.consume(colorsKey) as ColorScheme).onSurfaceVariant,
                TextUnits.sp(11), null, 0L, null, TextUnits.sp(16), 0, false, 0, 0, null, composer, 24576, 48, 260074,
            )
            composer.end(true)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(StatsSectionRestart(badge, titleRes, subtitleRes, changed))
        }
    }

    /**
     * Shows the DACP player's artwork when visible is true and the holder's service has a player,
     * using an ArtworkLoader remembered once from the current Context. When hidden, or when there
     * is no player, it ends the restart group itself and returns early. Each exit registers
     * ArtworkRestart with its own final argument, 0 or 1, against 2 on the normal path, so every
     * path makes exactly one endRestartGroup call.
     */
    @JvmStatic
    fun ShowArtwork(
        holder: ServiceHolder,
        visible: Boolean,
        onClick: (Any?) -> Any?,
        composer: Composer,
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
            dirty = dirty or (if (composer.changed(visible)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // This return and the next one leave the body before anything is emitted or any
            // remembered slot is read.
            if (!visible) {
                val hiddenScope = composer.endRestartGroup()
                if (hiddenScope != null) {
                    hiddenScope.updateScope(ArtworkRestart(holder, visible, onClick, changed, 0))
                }
                return
            }
            val service: AirPlayService? = holder.service
            val player: DacpPlayer? = service?.dacpPlayer
            if (player == null) {
                val idleScope = composer.endRestartGroup()
                if (idleScope != null) {
                    idleScope.updateScope(ArtworkRestart(holder, visible, onClick, changed, 1))
                }
                return
            }
            val context = composer.consume(LocalContext) as Context
            // The loader is created only on first composition; a later Context change does not
            // rebuild it.
            var loader = composer.rememberedValue()
            if (loader === Composer.Empty) {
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
            scope.updateScope(ArtworkRestart(holder, visible, onClick, changed, 2))
        }
    }

    /**
     * Returns a ChildContext kept in this composition's slot table. On first use it is created
     * from the composer's compound key, its recompose and source-marker settings and the
     * composition's observer holder. Every call, new or reused, refreshes the context's
     * localsState with the current composition locals. The read happens inside group 206 with the
     * reference key, closed by end(false) before returning.
     */
    @JvmStatic
    fun rememberChildContext(composer: Composer): ChildContext {
        composer.startGroup(206, GroupKeys.REFERENCE)
        if (composer.inserting) {
            // markGroup is applied only while inserting, when this group is written for the first
            // time.
            SlotWriterOps.markGroup(composer.writer)
        }
        val slot = composer.nextSlot()
        // A slot that is not a RememberHolder leads to a new holder, stored with updateValue.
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
        val locals = composer.currentCompositionLocalMap()
        context.localsState.setValue(locals)
        composer.end(false)
        return context
    }

    /**
     * Draws the receiver home screen: a header, a row with a gradient hero card and a card listing
     * three connection steps, and a status row. The hero card shows the status badge, the device
     * name, a description and two chips. The status row holds an icon, a label, a detail line and
     * one button that requests permission, opens settings, stops or starts the receiver. Enum
     * parameters are compared by ordinal and lambdas by instance, each in its own three-bit slot
     * of dirty.
     */
    @JvmStatic
    fun showReceiverScreen(
        status: ReceiverStatus,
        needsPermission: Boolean,
        buttonAction: PermissionAction,
        deviceName: String,
        modifier: Modifier,
        onStart: () -> Any?,
        onStop: () -> Any?,
        onRequestPermission: () -> Any?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(1118827472)
        // Marks which parameters changed since the last composition.
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(status.ordinal)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(needsPermission)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(buttonAction.ordinal)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changed(deviceName)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changed(modifier)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or if (composer.changedInstance(onStart)) 131072 else 65536
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or if (composer.changedInstance(onStop)) 1048576 else 524288
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or if (composer.changedInstance(onRequestPermission)) 8388608 else 4194304
        }
        // The body is skipped, with skipToGroupEnd() called instead, only when the masked bits equal 0x492492.
        // That needs bit 0 clear and every slot holding its lower flag (2, 16, 128, 1024, 8192,
        // 65536, 524288 and 4194304). Any higher flag, or bit 0 set, runs the full body.
        if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
            // Running needs RUNNING status and no pending permission, so a running server still
            // shows the permission state while needsPermission is true.
            val isRunning = status == ReceiverStatus.RUNNING && !needsPermission
            val errorStatus = ReceiverStatus.ERROR
            val accentColor: Long
            // The accent colour follows a priority: permission needed or ERROR status gives error,
            // running gives primary, and anything else gives onSurfaceVariant. It tints the badge
            // dot, the badge text and the status icon.
            if (!needsPermission && status != errorStatus) {
                if (isRunning) {
                    // Every startReplaceGroup key in these branches is closed by end(false) inside the same branch.
                    // Whichever path runs then leaves exactly one balanced group.
                    composer.startReplaceGroup(1451391703)
                    accentColor = zg1.p(composer).primary
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1451393312)
                    accentColor = zg1.p(composer).onSurfaceVariant
                    composer.end(false)
                }
            } else {
                composer.startReplaceGroup(1451390133)
                accentColor = zg1.p(composer).error
                composer.end(false)
            }
            // The root column fills the screen and aligns its children to the start.
            val fillMaxSize = SizeModifiers.FILL_MAX_SIZE
            val rootArrangement = rh.b0(18.0f)
            val start = Alignments.horizontalStart
            val rootPolicy = Columns.columnMeasurePolicy(rootArrangement, start, composer, 6)
            val rootKey = composer.compoundKeyHash
            val rootHash = (rootKey xor (rootKey ushr 32)).toInt()
            val rootLocals = composer.currentCompositionLocalMap()
            val rootModifier = gk.L(composer, fillMaxSize)
            val nodeFactory = ComposeUiNode.constructor
            // Every startReusableNode() opened for a node here is matched by a later end(true), ten of each in all.
            // Adding or removing a node must keep that count balanced, or later nodes attach to
            // the wrong parent.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.setMeasurePolicy
            AppUtilsKt.setIfChanged(setMeasurePolicy, composer, rootPolicy)
            val setLocals = ComposeUiNode.setResolvedCompositionLocals
            AppUtilsKt.setIfChanged(setLocals, composer, rootLocals)
            val rootHashValue: Int = rootHash
            val setCompositeKeyHash = ComposeUiNode.setCompositeKeyHash
            AppUtilsKt.setIfChanged(setCompositeKeyHash, composer, rootHashValue)
            val applyKeyHash = ComposeUiNode.applyOnReuse
            AppUtilsKt.runUpdate(composer, applyKeyHash)
            val setModifier = ComposeUiNode.setModifier
            AppUtilsKt.setIfChanged(setModifier, composer, rootModifier)
            val topArrangement = rh.f
            val headerPolicy = Columns.columnMeasurePolicy(topArrangement, start, composer, 0)
            val headerKey = composer.compoundKeyHash
            val headerHash = (headerKey xor (headerKey ushr 32)).toInt()
            val headerLocals = composer.currentCompositionLocalMap()
            val emptyModifier = Modifier.Companion
            val headerModifier = gk.L(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            AppUtilsKt.setIfChanged(setMeasurePolicy, composer, headerPolicy)
            AppUtilsKt.setIfChanged(setLocals, composer, headerLocals)
            ComposeUiNode.updateCompositeKeyHash(headerHash, composer, setCompositeKeyHash, composer, applyKeyHash)
            AppUtilsKt.setIfChanged(setModifier, composer, headerModifier)
            val eyebrow = StringResources.get(R.string.cast_home_eyebrow, composer)
            val eyebrowColor = zg1.p(composer).primary
            val eyebrowSize = TextUnits.sp(11)
            val headingWeight = FontWeight.SEMI_BOLD
            TextComposables.text(eyebrow, null, eyebrowColor, eyebrowSize, headingWeight, TextUnits.sp(2), null, 0L, 0, false, 0, 0, null, composer, 102260736, 0, 261802)
            Spacers.Spacer(composer, SizeModifiers.height(emptyModifier, 7.0f))
            val title = StringResources.get(R.string.cast_home_title, composer)
            var textColor = Colors.WHITE
            TextComposables.text(title, null, textColor, TextUnits.sp(29), headingWeight, 0L, null, TextUnits.sp(35), 0, false, 0, 0, null, composer, 1597824, 48, 260010)
            composer.end(true)
            // The cards row uses a filling weight of 1 at full width, so it takes the height the
            // header and status row leave.
            val cardsModifier = SizeModifiers.fillMaxWidth(LayoutWeightElement(1.0f, true), 1.0f)
            val cardsArrangement = rh.b0(16.0f)
            val top = Alignments.top
            val cardsPolicy = Rows.rowMeasurePolicy(cardsArrangement, top, composer, 6)
            val cardsKey = composer.compoundKeyHash
            val cardsHash = (cardsKey xor (cardsKey ushr 32)).toInt()
            val cardsLocals = composer.currentCompositionLocalMap()
            val cardsNodeModifier = gk.L(composer, cardsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            AppUtilsKt.setIfChanged(setMeasurePolicy, composer, cardsPolicy)
            AppUtilsKt.setIfChanged(setLocals, composer, cardsLocals)
            ComposeUiNode.updateCompositeKeyHash(cardsHash, composer, setCompositeKeyHash, composer, applyKeyHash)
            AppUtilsKt.setIfChanged(setModifier, composer, cardsNodeModifier)
            val rowScope = ii2.a
            // The hero card fills the row's height and is clipped to 24 dp corners.
            val heroModifier = ClipKt.clip(SizeModifiers.fillMaxHeight(rowScope.a(emptyModifier, 1.35f), 1.0f), Shapes.rounded(24.0f))
            val gradientStart = Colors.fromArgb(4279317066L)
            val startColor = ColorValue(gradientStart)
            val gradientMiddle = Colors.fromArgb(4280358448L)
            val middleColor = ColorValue(gradientMiddle)
            val gradientEnd = Colors.fromArgb(4279309085L)
            val gradientColors = gk.J(arrayOf(startColor, middleColor, ColorValue(gradientEnd)))
            // The gradient brush is built from three fixed ARGB colours, in order. The hero
            // modifier chain adds it after the rounded clip and ends with 24 dp of padding.
            val gradient = LinearGradient(9187343241974906880L, gradientColors)
            val heroCardModifier = PaddingModifiers.padding(u32.r(heroModifier.then(fk(0L, gradient, backgroundBrush, 1)), 1.0f, Colors.withAlpha(textColor, 0.06f), Shapes.rounded(24.0f)), 24.0f)
            val heroPolicy = Columns.columnMeasurePolicy(rh.h, start, composer, 6)
            val heroKey = composer.compoundKeyHash
            val heroHash = (heroKey xor (heroKey ushr 32)).toInt()
            val heroLocals = composer.currentCompositionLocalMap()
            val heroNodeModifier = gk.L(composer, heroCardModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            AppUtilsKt.setIfChanged(setMeasurePolicy, composer, heroPolicy)
            AppUtilsKt.setIfChanged(setLocals, composer, heroLocals)
            ComposeUiNode.updateCompositeKeyHash(heroHash, composer, setCompositeKeyHash, composer, applyKeyHash)
            AppUtilsKt.setIfChanged(setModifier, composer, heroNodeModifier)
            val centerVertically = Alignments.centerVertically
            val badgePolicy = Rows.rowMeasurePolicy(rh.b0(8.0f), centerVertically, composer, 54)
            val badgeKey = composer.compoundKeyHash
            val badgeHash = (badgeKey xor (badgeKey ushr 32)).toInt()
            val badgeLocals = composer.currentCompositionLocalMap()
            val badgeModifier = gk.L(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            AppUtilsKt.setIfChanged(setMeasurePolicy, composer, badgePolicy)
            AppUtilsKt.setIfChanged(setLocals, composer, badgeLocals)
            ComposeUiNode.updateCompositeKeyHash(badgeHash, composer, setCompositeKeyHash, composer, applyKeyHash)
            AppUtilsKt.setIfChanged(setModifier, composer, badgeModifier)
            // The 7 dp dot is clipped to a circle and filled with the accent colour, the same
            // colour as the badge text beside it.
            val dotModifier = ClipKt.clip(SizeModifiers.size(emptyModifier, 7.0f), Shapes.CIRCLE)
            val cardShape = backgroundBrush
            hn.a(BackgroundModifiers.background(dotModifier, accentColor, cardShape), composer, 0)
            // The badge text switches between the ready string and the receiver string on
            // isRunning.
            TextComposables.text(StringResources.get(if (isRunning) R.string.cast_ready_badge else R.string.cast_receiver_badge, composer), null, accentColor, TextUnits.sp(11), headingWeight, TextUnits.sp(1), null, 0L, 0,
                false, 0, 0, null, composer, 102260736, 0, 261802)
            composer.end(true)
            val receiverPolicy = Columns.columnMeasurePolicy(topArrangement, start, composer, 0)
            val receiverKey = composer.compoundKeyHash
            val receiverHash = (receiverKey xor (receiverKey ushr 32)).toInt()
            val receiverLocals = composer.currentCompositionLocalMap()
            val receiverModifier = gk.L(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            AppUtilsKt.setIfChanged(setMeasurePolicy, composer, receiverPolicy)
            AppUtilsKt.setIfChanged(setLocals, composer, receiverLocals)
            ComposeUiNode.updateCompositeKeyHash(receiverHash, composer, setCompositeKeyHash, composer, applyKeyHash)
            AppUtilsKt.setIfChanged(setModifier, composer, receiverModifier)
            TextComposables.text(StringResources.get(R.string.cast_select_receiver, composer), null, Colors.fromArgb(4290036694L), TextUnits.sp(13), null,
                0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
            Spacers.Spacer(composer, SizeModifiers.height(emptyModifier, 8.0f))
            // ((dirty shr 9) and 0xe) moves deviceName's slot from bits 10 to 12 to bits 1 to 3,
            // the slot of text()'s first argument, so text can reuse that comparison.
            TextComposables.text(deviceName, null, textColor, TextUnits.sp(28), headingWeight, 0L, null, TextUnits.sp(33), 2, false, 2, 0, null, composer, ((dirty shr 9) and 0xe) or 0x186180,
                25008, 239530)
            Spacers.Spacer(composer, SizeModifiers.height(emptyModifier, 12.0f))
            TextComposables.text(StringResources.get(R.string.cast_receiver_description, composer), null, Colors.fromArgb(4290036694L), TextUnits.sp(13),
                null, 0L, null, TextUnits.sp(20), 0, false, 0, 0, null, composer, 24960, 48, 260074)
            composer.end(true)
            val chipsPolicy = Rows.rowMeasurePolicy(rh.b0(8.0f), top, composer, 6)
            val chipsKey = composer.compoundKeyHash
            val chipsHash = (chipsKey xor (chipsKey ushr 32)).toInt()
            val chipsLocals = composer.currentCompositionLocalMap()
            val chipsModifier = gk.L(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            AppUtilsKt.setIfChanged(setMeasurePolicy, composer, chipsPolicy)
            AppUtilsKt.setIfChanged(setLocals, composer, chipsLocals)
            ComposeUiNode.updateCompositeKeyHash(chipsHash, composer, setCompositeKeyHash, composer, applyKeyHash)
            AppUtilsKt.setIfChanged(setModifier, composer, chipsModifier)
            // The two chip titles are constant strings, so passing 6 marks their slot unchanged
            // and lets SectionTitle skip its body on recomposition.
            SectionTitle("AirPlay", composer, 6)
            SectionTitle("DLNA", composer, 6)
            composer.end(true)
            composer.end(true)
            val connectCardModifier = PaddingModifiers.padding(BackgroundModifiers.background(ClipKt.clip(SizeModifiers.fillMaxHeight(rowScope.a(emptyModifier, 1.0f), 1.0f), Shapes.rounded(24.0f)), zg1.p(composer).surface, cardShape), 20.0f)
            val connectPolicy = Columns.columnMeasurePolicy(rh.b0(20.0f), start, composer, 6)
            val connectKey = composer.compoundKeyHash
            val connectHash = (connectKey xor (connectKey ushr 32)).toInt()
            val connectLocals = composer.currentCompositionLocalMap()
            val connectModifier = gk.L(composer, connectCardModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            AppUtilsKt.setIfChanged(setMeasurePolicy, composer, connectPolicy)
            AppUtilsKt.setIfChanged(setLocals, composer, connectLocals)
            ComposeUiNode.updateCompositeKeyHash(connectHash, composer, setCompositeKeyHash, composer, applyKeyHash)
            AppUtilsKt.setIfChanged(setModifier, composer, connectModifier)
            TextComposables.text(StringResources.get(R.string.cast_connect_title, composer), null, textColor, TextUnits.sp(16), headingWeight, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 1597824, 0, 262058)
            // Constant badges, fixed resource ids and changed 6 let each step skip its body on
            // recomposition.
            StatsSection("1", R.string.cast_step_network, R.string.cast_step_network_detail, composer, 6)
            StatsSection("2", R.string.cast_step_picker, R.string.cast_step_picker_detail, composer, 6)
            StatsSection("3", R.string.cast_step_receiver, R.string.cast_step_receiver_detail, composer, 6)
            composer.end(true)
            composer.end(true)
            // The status card spans the full width under a 20 dp rounded clip, on the surface
            // colour from zg1.p(composer), with 20 dp and 14 dp of padding.
            val statusCardModifier = PaddingModifiers.padding(BackgroundModifiers.background(ClipKt.clip(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), Shapes.rounded(20.0f)), zg1.p(composer).surface, cardShape), 20.0f, 14.0f)
            val statusPolicy = Rows.rowMeasurePolicy(rh.b0(20.0f), centerVertically, composer, 54)
            val statusKey = composer.compoundKeyHash
            val statusHash = (statusKey xor (statusKey ushr 32)).toInt()
            val statusLocals = composer.currentCompositionLocalMap()
            val statusModifier = gk.L(composer, statusCardModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            AppUtilsKt.setIfChanged(setMeasurePolicy, composer, statusPolicy)
            AppUtilsKt.setIfChanged(setLocals, composer, statusLocals)
            ComposeUiNode.updateCompositeKeyHash(statusHash, composer, setCompositeKeyHash, composer, applyKeyHash)
            AppUtilsKt.setIfChanged(setModifier, composer, statusModifier)
            // Running shows one icon and every other state shows another; both are 24 dp and
            // tinted with the accent colour.
            IconComposables.icon(if (isRunning) ms.r() else rh.G(), null, SizeModifiers.size(emptyModifier, 24.0f), accentColor, composer, 432, 0)
            val statusTextModifier = rowScope.a(emptyModifier, 1.0f)
            val statusTextPolicy = Columns.columnMeasurePolicy(topArrangement, start, composer, 0)
            val statusTextKey = composer.compoundKeyHash
            val statusTextHash = (statusTextKey xor (statusTextKey ushr 32)).toInt()
            val statusTextLocals = composer.currentCompositionLocalMap()
            val statusTextNodeModifier = gk.L(composer, statusTextModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            AppUtilsKt.setIfChanged(setMeasurePolicy, composer, statusTextPolicy)
            AppUtilsKt.setIfChanged(setLocals, composer, statusTextLocals)
            ComposeUiNode.updateCompositeKeyHash(statusTextHash, composer, setCompositeKeyHash, composer, applyKeyHash)
            AppUtilsKt.setIfChanged(setModifier, composer, statusTextNodeModifier)
            // The permission label wins. Otherwise ordinal 0 gives the stopped text, 1 the ready
            // text and 2 the server error text, each in its own replace group inside the outer
            // group closed after the if/else.
            val statusLabel: String
            if (needsPermission) {
                composer.startReplaceGroup(-1315552125)
                statusLabel = StringResources.get(R.string.local_network_label, composer)
            } else {
                composer.startReplaceGroup(-2127352363)
                val ordinal = status.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.startReplaceGroup(-1315550259)
                            composer.end(false)
                            el0.n()
                            return
                        }
                        composer.startReplaceGroup(-1315542779)
                        statusLabel = StringResources.get(R.string.error_starting_server, composer)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1315548543)
                        statusLabel = StringResources.get(R.string.cast_status_ready, composer)
                        composer.end(false)
                    }
                } else {
                    composer.startReplaceGroup(-1315545661)
                    statusLabel = StringResources.get(R.string.cast_status_stopped, composer)
                    composer.end(false)
                }
            }
            composer.end(false)
            TextComposables.text(statusLabel, null, textColor, TextUnits.sp(14), FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058)
            Spacers.Spacer(composer, SizeModifiers.height(emptyModifier, 3.0f))
            // The detail text follows the same priority as the accent colour: permission first,
            // then error, then running, then stopped.
            TextComposables.text(
                StringResources.get(
                    if (needsPermission) R.string.cast_status_permission_detail
                    else if (status == errorStatus) R.string.cast_status_error_detail
                    else if (isRunning) R.string.cast_status_ready_detail
                    else R.string.cast_status_stopped_detail, composer
                ), null, zg1.p(composer).onSurfaceVariant, TextUnits.sp(12), null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
            )
            composer.end(true)
            // The pair holds the button label and its callback. With permission needed, SETTINGS
            // picks the open-settings label and any other action the allow label, both calling
            // onRequestPermission. Otherwise running maps to stop and everything else to start.
            val opensSettings = buttonAction == PermissionAction.SETTINGS
            val action: Pair<*, *>
            if (needsPermission) {
                action = Pair(if (opensSettings) R.string.btn_open_settings else R.string.btn_allow, onRequestPermission)
            } else if (isRunning) {
                action = Pair(R.string.cast_stop_receiver, onStop)
            } else {
                action = Pair(R.string.cast_start_receiver, onStart)
            }
            val labelRes = (action.first as Number).toInt()
            val onClick = action.second as () -> Any?
            // The state is created only when rememberedValue() returns the same instance as Composer.Empty. It is then
            // handed to updateRememberedValue so later passes read it back. The focus callback below follows the same
            // pattern, so the order of these two reads must stay fixed.
            var focusedState = composer.rememberedValue()
            val emptySlot = Composer.Empty
            if (focusedState === emptySlot) {
                focusedState = AppUtilsKt.createMutableState(false)
                composer.updateRememberedValue(focusedState)
            }
            val focused = focusedState as MutableState<Boolean>
            // The button's chain starts from a 46 dp height and also takes the caller's modifier.
            val buttonModifier = gk.u(SizeModifiers.height(emptyModifier, 46.0f), modifier)
            var focusCallback = composer.rememberedValue()
            if (focusCallback === emptySlot) {
                focusCallback = StateCallback(focused, 8.toByte())
                composer.updateRememberedValue(focusCallback)
            }
            // The border shows only while the button has focus.
            val borderedModifier = u32.r(rh.T(buttonModifier, focusCallback as (Any?) -> Any?), 2.0f, if (focused.value as Boolean) textColor else Colors.TRANSPARENT,
                Shapes.rounded(24.0f))
            val buttonDefaults = lp.a
            val buttonColor: Long
            // A running receiver gets a fixed ARGB button colour; otherwise the primary colour
            // from zg1.p(composer) is used. The colour is read before or after the group's end
            // depending on the branch, and each branch still opens and closes exactly one group.
            if (isRunning) {
                composer.startReplaceGroup(-877621518)
                composer.end(false)
                buttonColor = Colors.fromArgb(4281612102L)
            } else {
                composer.startReplaceGroup(-877619960)
                buttonColor = zg1.p(composer).primary
                composer.end(false)
            }
            if (isRunning) {
                composer.startReplaceGroup(-877618010)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-877616822)
                // textColor is reassigned only after every text above and the focus border have
                // read it. The header, device name and status texts therefore always use Colors.WHITE, and
                // only the button content picks up zg1.p(composer).b when not running.
                textColor = zg1.p(composer).onPrimary
                composer.end(false)
            }
            // The button content is ReceiverButtonLabel holding labelRes, wrapped in a remembered
            // composable lambda; onClick is the callback taken from the pair.
            ButtonKt.Button(onClick, borderedModifier, false, null, lp.a(buttonColor, textColor, composer), null, null, null, ComposableLambdas.rememberComposableLambda(-897750063, ReceiverButtonLabel(labelRes), composer), composer,
                805306368, 492)
            // These two end(true) calls close the status row and then the root column.
            composer.end(true)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ReceiverScreenRestart(status, needsPermission, buttonAction, deviceName, modifier, onStart, onStop, onRequestPermission, changed))
        }
    }

    /**
     * Draws a black panel at 60% alpha listing debug sections in order. Video appears only with a
     * video codec, audio with a codec or pipeline data, and network always, with the client count.
     * Lines are built as localized strings from stats. Each section is drawn as an upper-cased
     * header in a fixed ARGB colour followed by its lines in white at 90% alpha, with 6 dp between
     * sections.
     */
    fun showDebugStats(
        stats: VideoDebugInfo,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(1699354211)
        // stats and modifier are always compared and ORed with changed. Skipping needs bit 0 clear
        // and both unchanged flags 2 and 16, so that flags and 0x13 equals 18.
        val flags = changed or (if (composer.changed(stats)) 4 else 2) or
            (if (composer.changed(modifier)) 32 else 16)
        if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
            val padded = PaddingModifiers.padding(
                BackgroundModifiers.background(
                    modifier,
                    Colors.withAlpha(Colors.BLACK, 0.6f),
                    Shapes.rounded(8.0f)
                ),
                10.0f
            )
            val alignment = AlignmentSpec(2.toByte())
            val columnPolicy = Columns.columnMeasurePolicy(
                SpacedArrangement(2.0f, alignment),
                Alignments.horizontalStart,
                composer,
                6
            )
            val keyHash = composer.compoundKeyHash
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val localValues = composer.currentCompositionLocalMap()
            val materialized = ComposeUtils.materialize(composer, padded)
            val factory = ComposeUiNode.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            AppUtilsKt.setIfChanged(ComposeUiNode.setMeasurePolicy, composer, columnPolicy)
            AppUtilsKt.setIfChanged(ComposeUiNode.setResolvedCompositionLocals, composer, localValues)
            AppUtilsKt.setIfChanged(ComposeUiNode.setCompositeKeyHash, composer, hash)
            AppUtilsKt.runUpdate(composer, ComposeUiNode.applyOnReuse)
            AppUtilsKt.setIfChanged(ComposeUiNode.setModifier, composer, materialized)
            val bodyStyle = (composer.consume(ThemeLocals.LocalTypography) as Typography).bodyMedium
            // Headers use bodyMedium made bold; the lines use plain bodyMedium.
            val headerStyle = TextStyleSpec.copyWith(bodyStyle, 0L, 0L, FontWeight.BOLD, null, 0L, 0L, null, 16777211)
            val lineColor = Colors.withAlpha(Colors.WHITE, 0.9f)
            val headerColor = Colors.fromArgb(4286634239L)
            val context = composer.consume(LocalContext) as Context
            // The whole section loop sits in one replace group, closed after the loop, so changes
            // in the number of sections stay inside it.
            composer.startReplaceGroup(-727838533)
            val sections = ArrayList<DebugSection>()
            val videoLines = ArrayList<String>()

            val videoCodec = stats.videoCodec
            val audioCodec = stats.audioCodec
            // Video lines need a non-empty codec; with an empty codec, fps, bitrate and frame
            // counts are not shown even when set.
            if (videoCodec.length > 0) {
                videoLines.add(
                    context.getString(com.shervin.cast.R.string.debug_video, stats.videoCodec, stats.videoFormat)
                )
                val fpsLabel = stats.fps
                // bitrate is divided by 1000 with integer division and shown in Mbps with one
                // decimal at 1000 or more: 2500000 shows "2.5 Mbps" and 999999 shows "999 Kbps".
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
                // jitterUs follows the same rule: 1500 shows "1.5 ms" and 800 shows "800 us". Here
                // and above, String.format uses the default locale, so the decimal mark can be a
                // comma.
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
            // ifEmpty turns an empty list into null, so a section is added only when it has at
            // least one line.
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
            // Pipeline lines appear whenever audioPipeline is non-null, even with an empty audio
            // codec, so the audio section can exist without a codec line.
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
                // With an average decode time of 0, only the held count is shown. Otherwise
                // average and maximum are shown in ms with one decimal: 1200, 4000 and 3 held give
                // "1.2/4.0 ms held=3".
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

            // The network section is added on every call, so the panel always has at least one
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
                // The first section has no spacer and later ones get 6 dp; the two branches use
                // different keys so the spacer does not shift the slots that follow.
                if (sectionIndex > 0) {
                    composer.startReplaceGroup(609685403)
                    Spacers.Spacer(composer, SizeModifiers.height(Modifier.Companion, 6.0f))
                } else {
                    composer.startReplaceGroup(1660111428)
                }
                composer.end(false)
                // Locale.ROOT keeps upper-casing independent of the device language, avoiding
                // locale-specific forms such as the Turkish dotted I.
                val title = section.title.uppercase(Locale.ROOT)
                TextComposables.text(
                    title, null, headerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    headerStyle, composer, 384, 0, 131066
                )
                // Each section's lines get their own group, so a different line count in one
                // section does not disturb the next section's groups.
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
        if (scope != null) {
            scope.updateScope(RecomposeLambda(18.toByte(), changed, stats, modifier))
        }
    }

    /**
     * Unwraps one level only: a StateHolder yields its value, and anything else, null included,
     * comes back unchanged.
     */
    fun unwrapValue(value: Any?): Any? {
        return if (value is StateHolder) value.value else value
    }

    /**
     * Draws the playback overlay: a full-screen black box showing content, the controls overlay
     * while controlsVisible is true, the debug panel while the DEBUG_OVERLAY setting is on, and a
     * status message while messageVisible is true. Taps on the box reach PointerCounterHandler,
     * which holds tapCount. The hide effect is keyed on tapCount's value and restarts whenever it
     * changes. MessageEffect is relaunched whenever the message text changes.
     */
    fun castScreen(
        screenState: CastScreenModel,
        content: ComposableContent,
        primaryAction: () -> Any?,
        secondaryAction: () -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1034082000)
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
        // 0x493 keeps bit 0 and the low flags of the four slots; 1170 (0x492) is the all-unchanged
        // pattern that allows skipping.
        if (composer.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
            val message = FlowStates.collectAsState(screenState.statusMessage, composer)
            val debugVisible = FlowStates.collectAsState(screenState.settingFlow(SettingKey.DEBUG_OVERLAY), composer)
            val debugStats = FlowStates.collectAsState(screenState.debugStats, composer)
            val empty = Composer.Empty
            // The controls start visible and the tap count starts at 0. Both sit in remembered
            // mutable state, so they survive recomposition but start over if this call leaves the
            // composition.
            var controlsValue = composer.rememberedValue()
            if (controlsValue == empty) {
                controlsValue = AppUtilsKt.createMutableState(true)
                composer.updateRememberedValue(controlsValue)
            }
            val controlsVisible = controlsValue as MutableValue
            var tapCountValue = composer.rememberedValue()
            if (tapCountValue == empty) {
                tapCountValue = AppUtilsKt.createMutableState(0)
                composer.updateRememberedValue(tapCountValue)
            }
            val tapCount = tapCountValue as MutableValue
            // Reading tapCount.value during composition ties this scope to it, so each change
            // recomposes and passes the new key to launchedEffect.
            val tapKey = (tapCount.value as Number).toInt()
            var hideEffect = composer.rememberedValue()
            if (hideEffect == empty) {
                hideEffect = VisibilityEffect(controlsVisible, null, 0.toByte())
                composer.updateRememberedValue(hideEffect)
            }
            // The effect object is created only once; tapKey goes in as its key argument.
            Effects.launchedEffect(hideEffect as SuspendBlock, composer, tapKey)
            val background = BackgroundModifiers.background(SizeModifiers.FILL_MAX_SIZE, Colors.BLACK, backgroundBrush)
            var tapHandler = composer.rememberedValue()
            if (tapHandler == empty) {
                tapHandler = PointerCounterHandler(tapCount, 1.toByte())
                composer.updateRememberedValue(tapHandler)
            }
            val handler = tapHandler as PointerInputEventHandler
            // The key is the constant UnitKey.INSTANCE, and the handler object is remembered once.
            val pointerModifier = PointerInputs.pointerInput(background, UnitKey.INSTANCE, handler)
            val boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false)
            val keyHash = composer.compoundKeyHash
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val localValues = composer.currentCompositionLocalMap()
            val materialized = ComposeUtils.materialize(composer, pointerModifier)
            val factory = ComposeUiNode.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            AppUtilsKt.setIfChanged(ComposeUiNode.setMeasurePolicy, composer, boxPolicy)
            AppUtilsKt.setIfChanged(ComposeUiNode.setResolvedCompositionLocals, composer, localValues)
            AppUtilsKt.setIfChanged(ComposeUiNode.setCompositeKeyHash, composer, hash)
            AppUtilsKt.runUpdate(composer, ComposeUiNode.applyOnReuse)
            AppUtilsKt.setIfChanged(ComposeUiNode.setModifier, composer, materialized)
            val boxScope = Alignments.BOX_SCOPE
            // (flags shr 3) and 0xe moves the content slot from bits 4 to 6 to bits 1 to 3 for the
            // content lambda's own changed argument.
            content.invoke(composer, flags shr 3 and 0xe)
            // The controls overlay is aligned inside the box; OverlayControlsContent receives
            // secondaryAction before primaryAction.
            AnimatedVisibilities.animatedVisibility(
                controlsVisible.value as Boolean,
                boxScope.align(Alignments.CONTROLS_POSITION),
                null,
                null,
                null,
                ComposableLambdas.rememberComposableLambda(
                    -1515580658,
                    OverlayControlsContent(secondaryAction, primaryAction, 0.toByte()),
                    composer
                ),
                composer,
                196608,
                28
            )
            // The debug branch and the empty else branch use different group keys, and the
            // end(false) after the if/else closes either one.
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
                messageVisibleValue = AppUtilsKt.createMutableState(false)
                composer.updateRememberedValue(messageVisibleValue)
            }
            val messageVisible = messageVisibleValue as MutableValue
            val messageText = message.value as String
            // changed(message) compares the State object itself, not its text; the text is tracked
            // by the effect key below.
            val messageChanged = composer.changed(message)
            var messageEffect = composer.rememberedValue()
            if (messageChanged || messageEffect == empty) {
                messageEffect = MessageEffect(message, messageVisible, null, 14.toByte())
                composer.updateRememberedValue(messageEffect)
            }
            // messageText is the effect key, so each new message restarts MessageEffect, which
            // holds both the message state and messageVisible.
            Effects.launchedEffect(messageEffect as SuspendBlock, composer, messageText)
            AnimatedVisibilities.animatedVisibility(
                messageVisible.value as Boolean,
                PaddingModifiers.padding(boxScope.align(Alignments.MESSAGE_POSITION), 8.0f),
                null,
                null,
                null,
                ComposableLambdas.rememberComposableLambda(-1090477435, MessageContent(message, 1.toByte()), composer),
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
            scope.updateScope(OverlayScreenRestarter(screenState, content, primaryAction, secondaryAction, changed))
        }
    }

    // Writes the low byteCount bytes of value, least significant byte first.
    @Throws(IOException::class)
    fun writeLittleEndian(output: OutputStream, value: Long, byteCount: Int) {
        val bytes = ByteArray(byteCount)
        for (index in 0 until byteCount) {
            // value 0x1234 with byteCount 2 writes 0x34 then 0x12; bytes above byteCount are
            // dropped, so 0x123456 with 2 writes 0x56, 0x34.
            bytes[index] = ((value shr (index * 8)) and 0xFF).toByte()
        }
        output.write(bytes)
    }

    /**
     * Draws item as an icon, with label as its description, inside a 48 dp circular touch area
     * whose pointer handler holds both actions. The handler is rebuilt when either action's slot
     * reports a change, so it never keeps old lambdas.
     */
    fun labeledItem(
        item: ImageVector,
        label: String,
        primaryAction: () -> Any?,
        secondaryAction: () -> Any?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-608191260)
        val flags = changed or (if (composer.changed(item)) 4 else 2) or
            (if (composer.changed(label)) 32 else 16) or
            (if (composer.changedInstance(primaryAction)) 256 else 128) or
            (if (composer.changedInstance(secondaryAction)) 2048 else 1024) or
            0x6000
        val usedModifier: Modifier?
        if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
            val emptyModifier = Modifier.Companion
            val clipped = ClipKt.clip(SizeModifiers.size(emptyModifier, 48.0f), Shapes.CIRCLE)
            // A changed flag in either slot, 256 for primaryAction or 2048 for secondaryAction,
            // forces a new ActionPointerHandler.
            val actionsChanged = (if ((flags and 0x380) == 256) 1 else 0) or
                (if ((flags and 0x1c00) == 2048) 1 else 0)
            var actionHandler = composer.rememberedValue()
            if (actionsChanged != 0 || actionHandler == Composer.Empty) {
                actionHandler = ActionPointerHandler(primaryAction, secondaryAction, 1.toByte())
                composer.updateRememberedValue(actionHandler)
            }
            val handler = actionHandler as PointerInputEventHandler
            val pointerModifier = PointerInputs.pointerInput(clipped, UnitKey.INSTANCE, handler)
            val boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false)
            val keyHash = composer.compoundKeyHash
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val localValues = composer.currentCompositionLocalMap()
            val materialized = ComposeUtils.materialize(composer, pointerModifier)
            val factory = ComposeUiNode.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            AppUtilsKt.setIfChanged(ComposeUiNode.setMeasurePolicy, composer, boxPolicy)
            AppUtilsKt.setIfChanged(ComposeUiNode.setResolvedCompositionLocals, composer, localValues)
            AppUtilsKt.setIfChanged(ComposeUiNode.setCompositeKeyHash, composer, hash)
            AppUtilsKt.runUpdate(composer, ComposeUiNode.applyOnReuse)
            AppUtilsKt.setIfChanged(ComposeUiNode.setModifier, composer, materialized)
            // flags and 0x7e passes the item and label slots straight through as the icon's first
            // two slots.
            IconComposables.icon(item, label, null, 0L, composer, flags and 0x7e, 12)
            composer.end(true)
            usedModifier = emptyModifier
        } else {
            composer.skipToGroupEnd()
            usedModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(IconButtonRestarter(item, label, primaryAction, secondaryAction, usedModifier, changed))
        }
    }

    /**
     * Writes the low 16 bits of value, least significant byte first; a negative value keeps its
     * two's complement low bytes, so -2 writes 0xFE then 0xFF.
     */
    @Throws(IOException::class)
    fun writeShort(stream: ByteArrayOutputStream, value: Int) {
        writeLittleEndian(stream, value.toLong(), 2)
    }
}
