package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.platform.LocalContext
import io.github.torlabex.airplay.service.AirPlayService

object CastComposables {
    /**
     * Null until first built. Holders of this kind are filled lazily and then reused.
     */
    var cachedIcon: VectorIcon? = null
    /**
     * 91 entries cover indices 0 through 90 inclusive.
     */
    val angleTable = FloatArray(91)
    val boldStyle = RestartableLambda(-1939791219, false, ContentBlock(4.toByte()))
    val bodyStyle = RestartableLambda(-1173184312, false, ContentBlock(5.toByte()))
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
     * Alias of bodyStyle2. It shares the same token instance rather than a copy.
     */
    val cornerInset = bodyStyle2
    val dpMedium = 0.38f
    val dpTiny = 8.0f
    /**
     * Every colour alias below resolves to one of a few tokens: chains such as colorOnSurfaceCopy
     * through colorOnSurfaceAlias7 all end at ColorToken.OnSurface.
     */
    val containerAlpha = cornerInset
    val captionStyle = 0.12f
    val colorOnSurfaceCopy = containerAlpha
    val outlineAlpha = 0.12f
    val borderWidth = ColorToken.SecondaryContainer
    val borderStyle = 1.0f
    val borderWidthFull = ColorToken.OutlineVariant
    val buttonStyle = 1.0f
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
     * Distinct instances with distinct names. Code that uses these markers has to compare them by
     * identity.
     */
    val stateCompletingAlready = NamedMarker("COMPLETING_ALREADY", 3.toByte())
    val stateCompletingWaitingChildren = NamedMarker("COMPLETING_WAITING_CHILDREN", 3.toByte())
    val stateCompletingRetry = NamedMarker("COMPLETING_RETRY", 3.toByte())
    val stateTooLateToCancel = NamedMarker("TOO_LATE_TO_CANCEL", 3.toByte())
    val stateSealed = NamedMarker("SEALED", 3.toByte())
    /**
     * Two shared instances, one per flag value, reused instead of created on each use.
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
    val backgroundBrush = PresetShape(4.toByte())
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
     * Each key appears with both the Camera and GCamera prefixes so either spelling is matched.
     */
    val motionPhotoKeys = arrayOf("Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo")
    /**
     * Listed in the same prefix and name order as motionPhotoKeys.
     */
    val motionPhotoTimestampKeys = arrayOf(
        "Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs",
        "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"
    )
    val labelNames = arrayOf("Camera:MicroVideoOffset", "GCamera:MicroVideoOffset")

    fun readIntState(state: IntState): Int {
        return state.getIntValue()
    }

    fun NowPlayingContent(viewModel: PlaybackViewModel, composer: UiComposer, changed: Int) {
        composer.startGroup(2008065978)
        var dirty = changed
        if ((changed and 6) == 0) {
            // The low bits of changed describe viewModel: if the caller left them at 0, compare
            // now and record 4 for "changed" or 2 for "same". Bit 8 selects an identity check
            // instead of an equality check.
            dirty = changed or if (if ((changed and 8) == 0) composer.changed(viewModel) else composer.changedInstance(viewModel)) 4 else 2
        }
        // The body is skipped only when viewModel is known unchanged (dirty and 3 == 2) and bit 1
        // does not force a recomposition.
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val trackState = StateUtils.collectAsState(viewModel.trackInfo, composer)
            val fillMaxSize = SizeModifiers.fillMaxSize
            val columnModifier = PaddingModifiers.padding(fillMaxSize, 24.0f)
            val centerHorizontally = Alignments.centerHorizontally
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, centerHorizontally, composer, 54)
            // Fold the 64-bit compound key into an int hash
            val columnKey = composer.compoundKeyHash
            // XOR the high 32 bits into the low 32 before truncating so both halves affect the
            // hash. For example, key 0x0000000100000002 gives 0x...03, which becomes 3.
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = composer.currentLocals()
            val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
            val nodeConstructor = UiNodeOps.nodeConstructor
            composer.startNode()
            // On first composition a new node is created. On later passes the existing node is
            // reused, and the updates below are applied to it.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodeOps.setMeasurePolicy
            // These updates go to the node opened by startNode just above, so they must come after
            // it and before its matching end(true).
            UiSupport.updateNode(setMeasurePolicy, composer, columnPolicy)
            val setLocals = UiNodeOps.setResolvedLocals
            UiSupport.updateNode(setLocals, composer, columnLocals)
            val setKeyHash = UiNodeOps.setCompositeKeyHash
            UiSupport.updateNode(setKeyHash, composer, columnHash)
            val applyOnReuse = UiNodeOps.applyOnReuse
            // Registers work to rerun when the node is reused, so the node is not left with stale
            // state.
            UiSupport.runOnReuse(composer, applyOnReuse)
            val setModifier = UiNodeOps.setModifier
            UiSupport.updateNode(setModifier, composer, columnMaterialized)

            // Cover art box
            val coverModifier = ClipModifiers.clip(
                SizeModifiers.fillMaxWidth(ImageHelpers.aspectRatio(WeightModifier(1.0f, false), 1.0f, false), 0.7f),
                RoundedShapes.rounded(16.0f)
            )
            val colorSchemeLocal = ColorSchemeLocals.localColorScheme
            val coverBackground = BackgroundModifiers.background(
                coverModifier, (composer.consume(colorSchemeLocal) as AppColors).containerColor, backgroundBrush
            )
            val boxPolicy = BoxLayout.measurePolicy(Alignments.center, false)
            val boxKey = composer.compoundKeyHash
            val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
            val boxLocals = composer.currentLocals()
            val boxMaterialized = ModifierMaterializer.materialize(composer, coverBackground)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            UiSupport.updateNode(setMeasurePolicy, composer, boxPolicy)
            UiSupport.updateNode(setLocals, composer, boxLocals)
            NodeUpdates.updateKeyHash(boxHash, composer, setKeyHash, composer, applyOnReuse)
            UiSupport.updateNode(setModifier, composer, boxMaterialized)
            val coverArt: Bitmap? = (trackState.getValue() as TrackInfo).coverArt
            val emptyModifier = EmptyModifier.INSTANCE
            if (coverArt != null) {
                // The two branches use different group keys so their slots are never mistaken for
                // each other when coverArt switches between null and non-null.
                composer.startReplaceGroup(172354553)
                val coverBitmap = (trackState.getValue() as TrackInfo).coverArt
                ImageHelpers.BitmapImage(
                    BitmapImageSource(coverBitmap!!),
                    Resources.stringResource(com.shervin.cast.R.string.cd_cover_art, composer),
                    fillMaxSize, composer, 24960, 232
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(172664491)
                var musicNote = CommonWidgets.musicNoteIcon
                // The icon is built once on first use and kept in a shared field. Every later
                // composition reuses it.
                if (musicNote == null) {
                    val builder = VectorBuilder("Filled.MusicNote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = PathDefaults.fillType
                    val fill = SolidBrush(Colors.black)
                    val path = VectorPathBuilder(1.toByte())
                    // The path is drawn in the 24x24 viewport declared by the builder above.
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
                    VectorBuilder.addPath(builder, path.nodes, fill)
                    musicNote = builder.build()
                    CommonWidgets.musicNoteIcon = musicNote
                }
                IconComposables.TintedIcon(
                    musicNote, null, SizeModifiers.size(emptyModifier, 64.0f),
                    Colors.withAlpha((composer.consume(colorSchemeLocal) as AppColors).contentColor, 0.4f), composer, 432, 0
                )
                composer.end(false)
            }
            composer.end(true)
            CommonWidgets.Spacer(composer, SizeModifiers.height(emptyModifier, 20.0f))

            // Track text
            composer.startReplaceGroup(-408548094)
            val title = (trackState.getValue() as TrackInfo).title
            // An empty title falls back to the unknown_track string. Only a zero-length title does
            // this; a blank one with spaces is shown as is.
            val titleText = if (title.length == 0) Resources.stringResource(com.shervin.cast.R.string.unknown_track, composer) else title
            composer.end(false)
            val typographyLocal = TypographyLocals.localTypography
            val headlineStyle = (composer.consume(typographyLocal) as AppTypography).headlineStyle
            TextComposables.StyledText(
                titleText, null, 0L, 0L, FontWeights.titleWeight, 0L, null, 0L, 2, false, 1, 0, headlineStyle,
                composer, 1572864, 24960, 110526
            )
            if ((trackState.getValue() as TrackInfo).subtitle.length > 0) {
                composer.startReplaceGroup(220192146)
                val subtitle = (trackState.getValue() as TrackInfo).subtitle
                val subtitleStyle = (composer.consume(typographyLocal) as AppTypography).bodyStyle
                TextComposables.StyledText(
                    subtitle, null, (composer.consume(colorSchemeLocal) as AppColors).contentColor, 0L, null, 0L, null,
                    0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110586
                )
            } else {
                // An empty group keeps the start/end count balanced, so the end(false) below
                // closes a group on both branches.
                composer.startReplaceGroup(166000178)
            }
            composer.end(false)
            if ((trackState.getValue() as TrackInfo).detail.length > 0) {
                composer.startReplaceGroup(220517057)
                val detail = (trackState.getValue() as TrackInfo).detail
                val detailStyle = (composer.consume(typographyLocal) as AppTypography).smallStyle
                TextComposables.StyledText(
                    detail, null, Colors.withAlpha((composer.consume(colorSchemeLocal) as AppColors).contentColor, 0.7f),
                    0L, null, 0L, null, 0L, 2, false, 1, 0, detailStyle, composer, 0, 24960, 110586
                )
            } else {
                // The same empty group key as the subtitle else-branch. Each empty group is closed
                // right after it, so the two never overlap.
                composer.startReplaceGroup(166000178)
            }
            composer.end(false)
            CommonWidgets.Spacer(composer, SizeModifiers.height(emptyModifier, 16.0f))

            val service: AirPlayService? = viewModel.service
            val dacpPlayer: DacpPlayer?
            if (service != null) {
                dacpPlayer = service.getDacpPlayer()
            } else {
                dacpPlayer = null
            }
            if (dacpPlayer != null) {
                composer.startReplaceGroup(221018389)

                // Progress row
                val progressRowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
                val centerVertically = Alignments.centerVertically
                val progressRowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, centerVertically, composer, 48)
                val progressRowKey = composer.compoundKeyHash
                val progressRowHash = (progressRowKey xor (progressRowKey ushr 32)).toInt()
                val progressRowLocals = composer.currentLocals()
                val progressRowMaterialized = ModifierMaterializer.materialize(composer, progressRowModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                UiSupport.updateNode(setMeasurePolicy, composer, progressRowPolicy)
                UiSupport.updateNode(setLocals, composer, progressRowLocals)
                NodeUpdates.updateKeyHash(progressRowHash, composer, setKeyHash, composer, applyOnReuse)
                UiSupport.updateNode(setModifier, composer, progressRowMaterialized)
                // The start label gets 8 of end padding, keeping it clear of the progress bar that
                // takes the remaining width.
                UiSupport.StartLabel(dacpPlayer, PaddingModifiers.paddingEdges(emptyModifier, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0L, null, composer, 48)
                // fill = true makes the progress box take all width left after the two labels.
                val progressWeight = WeightModifier(1.0f, true)
                val progressBoxPolicy = BoxLayout.measurePolicy(Alignments.progressAlignment, false)
                val progressBoxKey = composer.compoundKeyHash
                val progressBoxHash = (progressBoxKey xor (progressBoxKey ushr 32)).toInt()
                val progressBoxLocals = composer.currentLocals()
                val progressBoxMaterialized = ModifierMaterializer.materialize(composer, progressWeight)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                UiSupport.updateNode(setMeasurePolicy, composer, progressBoxPolicy)
                UiSupport.updateNode(setLocals, composer, progressBoxLocals)
                NodeUpdates.updateKeyHash(progressBoxHash, composer, setKeyHash, composer, applyOnReuse)
                UiSupport.updateNode(setModifier, composer, progressBoxMaterialized)
                PlayerWidgets.ProgressBar(dacpPlayer, null, composer, 0)
                // Closes the progress box. The row closes after the end label below.
                composer.end(true)
                UiSupport.EndLabel(dacpPlayer, PaddingModifiers.paddingEdges(emptyModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, null, composer, 48)
                composer.end(true)
                CommonWidgets.Spacer(composer, SizeModifiers.height(emptyModifier, 8.0f))

                // Transport controls row
                val controlsArrangement = SpacedArrangement(10.0f, AlignmentAdapter(centerHorizontally, 1.toByte()))
                val controlsModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
                val controlsPolicy = RowLayout.measurePolicy(controlsArrangement, centerVertically, composer, 54)
                val controlsKey = composer.compoundKeyHash
                val controlsHash = (controlsKey xor (controlsKey ushr 32)).toInt()
                val controlsLocals = composer.currentLocals()
                val controlsMaterialized = ModifierMaterializer.materialize(composer, controlsModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                UiSupport.updateNode(setMeasurePolicy, composer, controlsPolicy)
                UiSupport.updateNode(setLocals, composer, controlsLocals)
                NodeUpdates.updateKeyHash(controlsHash, composer, setKeyHash, composer, applyOnReuse)
                UiSupport.updateNode(setModifier, composer, controlsMaterialized)
                var rewindIcon = RewindIcons.fastRewind
                if (rewindIcon == null) {
                    val builder = VectorBuilder("Filled.FastRewind", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = PathDefaults.fillType
                    val fill = SolidBrush(Colors.black)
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
                val rewindDescription = Resources.stringResource(com.shervin.cast.R.string.cd_rewind, composer)
                // Bits of the dirty mask that track the view model parameter
                val viewModelBits = dirty and 0xe
                // viewModelBits == 4 means the caller already saw viewModel change. Bit 8 means
                // the caller did not know, so identity is checked here. Either case rebuilds the
                // remembered callback so it never holds an old view model.
                val rewindPressChanged = viewModelBits == 4 || ((dirty and 8) != 0 && composer.changedInstance(viewModel))
                // Remembered values are read back in call order, so every remember step below must
                // run in the same order on every pass through this branch.
                var rewindPress = composer.rememberedValue()
                val emptySlot = SlotDefaults.EMPTY
                if (rewindPressChanged || rewindPress === emptySlot) {
                    rewindPress = ViewModelAction(viewModel, 8.toByte())
                    composer.updateRememberedValue(rewindPress)
                }
                val rewindAction = rewindPress as NoArgCallback
                val rewindHoldChanged = viewModelBits == 4 || ((dirty and 8) != 0 && composer.changedInstance(viewModel))
                var rewindHold = composer.rememberedValue()
                if (rewindHoldChanged || rewindHold === emptySlot) {
                    rewindHold = ViewModelAction(viewModel, 9.toByte())
                    composer.updateRememberedValue(rewindHold)
                }
                labeledItem(rewindIcon, rewindDescription, rewindAction, rewindHold as NoArgCallback, null, composer, 0)
                PreviousControl.PreviousButton(dacpPlayer, ControlModifiers.defaultControl(emptyModifier), null, 0.0f, null, null, 0L, null, composer, 0)
                PlayPauseControl.PlayPauseButton(
                    dacpPlayer, ControlModifiers.withShape(SizeModifiers.size(emptyModifier, 63.0f), RoundedShapes.circle),
                    null, 40.0f, null, null, 0L, null, composer, 3072, 244
                )
                NextControl.NextButton(dacpPlayer, ControlModifiers.defaultControl(emptyModifier), null, 0.0f, null, null, 0L, null, composer, 0)
                var forwardIcon = ForwardIcons.fastForward
                if (forwardIcon == null) {
                    val builder = VectorBuilder("Filled.FastForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = PathDefaults.fillType
                    val fill = SolidBrush(Colors.black)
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
                val forwardDescription = Resources.stringResource(com.shervin.cast.R.string.cd_fast_forward, composer)
                val forwardPressChanged = viewModelBits == 4 || ((dirty and 8) != 0 && composer.changedInstance(viewModel))
                var forwardPress = composer.rememberedValue()
                if (forwardPressChanged || forwardPress === emptySlot) {
                    forwardPress = ViewModelAction(viewModel, 10.toByte())
                    composer.updateRememberedValue(forwardPress)
                }
                val forwardAction = forwardPress as NoArgCallback
                val forwardHoldChanged = viewModelBits == 4 || ((dirty and 8) != 0 && composer.changedInstance(viewModel))
                var forwardHold = composer.rememberedValue()
                if (forwardHoldChanged || forwardHold === emptySlot) {
                    forwardHold = ViewModelAction(viewModel, 11.toByte())
                    composer.updateRememberedValue(forwardHold)
                }
                labeledItem(forwardIcon, forwardDescription, forwardAction, forwardHold as NoArgCallback, null, composer, 0)
                composer.end(true)
                CommonWidgets.Spacer(composer, SizeModifiers.height(emptyModifier, 8.0f))

                // Server volume
                val context = composer.consume(LocalContext) as Context
                var volumeHolder = composer.rememberedValue()
                // Remembered with no key, so a different context on a later composition does not
                // rebuild the volume state.
                if (volumeHolder === emptySlot) {
                    volumeHolder = SystemVolumeState(context)
                    composer.updateRememberedValue(volumeHolder)
                }
                val serverVolume = volumeHolder as SystemVolumeState
                var volumeObserver = composer.rememberedValue()
                if (volumeObserver === emptySlot) {
                    volumeObserver = VolumeAction(serverVolume, 3.toByte())
                    composer.updateRememberedValue(volumeObserver)
                }
                // The observer is built once and passed along with the state it updates.
                LifecycleEffects.ObserveVolume(serverVolume, volumeObserver as ValueCallback, composer)
                val downloadIcon = PlayerWidgets.drawableResource(com.shervin.cast.R.drawable.ic_download, composer)
                val serverLabel = Resources.stringResource(com.shervin.cast.R.string.volume_server, composer)
                // Converts the integer volume into the slider's fraction. For example, 50 gives
                // 0.5.
                val serverFraction = serverVolume.volume.getIntValue() / 100.0f
                var serverChange = composer.rememberedValue()
                if (serverChange === emptySlot) {
                    serverChange = VolumeAction(serverVolume, 1.toByte())
                    composer.updateRememberedValue(serverChange)
                }
                val onServerChange = serverChange as ValueCallback
                var serverChangeFinished = composer.rememberedValue()
                if (serverChangeFinished === emptySlot) {
                    serverChangeFinished = VolumeAction(serverVolume, 2.toByte())
                    composer.updateRememberedValue(serverChangeFinished)
                }
                // The server slider is passed false for the enabled flag, unlike the client
                // slider, which uses clientEnabled.
                VolumeSlider(downloadIcon, serverLabel, serverFraction, onServerChange, serverChangeFinished as ValueCallback, false, null, composer, 27656, 96)

                // Client volume; a pending value overrides the reported one while dragging
                val clientVolumeState = StateUtils.collectAsState(viewModel.clientVolume, composer)
                val clientSupportState = StateUtils.collectAsState(viewModel.clientVolumeSupported, composer)
                var pendingHolder = composer.rememberedValue()
                if (pendingHolder === emptySlot) {
                    // pendingVolume is null until a drag stores a value. While it is non-null it
                    // takes precedence over the value reported by the view model.
                    pendingHolder = UiSupport.newMutableState(null)
                    composer.updateRememberedValue(pendingHolder)
                }
                val pendingVolume = pendingHolder as MutableValue
                val pending = pendingVolume.getValue() as Float?
                val clientFraction: Float
                if (pending != null) {
                    clientFraction = pending
                } else {
                    // When nothing is pending, the reported volume is shown, converted to Float
                    // from whatever Number the flow emits.
                    clientFraction = (clientVolumeState.getValue() as Number).toFloat()
                }
                val uploadIcon = PlayerWidgets.drawableResource(com.shervin.cast.R.drawable.ic_upload, composer)
                val clientLabel = Resources.stringResource(com.shervin.cast.R.string.volume_client, composer)
                val clientEnabled = clientSupportState.getValue() as Boolean
                val clientChangeChanged = viewModelBits == 4 || ((dirty and 8) != 0 && composer.changedInstance(viewModel))
                var clientChange = composer.rememberedValue()
                if (clientChangeChanged || clientChange === emptySlot) {
                    // The change callback writes into pendingVolume as well as reaching the view
                    // model, so it is rebuilt when the view model changes.
                    clientChange = ClientVolumeAction(viewModel, pendingVolume, 17.toByte())
                    composer.updateRememberedValue(clientChange)
                }
                val onClientChange = clientChange as ValueCallback
                val viewModelChanged = viewModelBits == 4 || ((dirty and 8) != 0 && composer.changedInstance(viewModel))
                // `or` rather than `||` makes changedFloat run on every pass, so it reads its slot
                // each time and the slots after it stay aligned.
                val commitChanged = composer.changedFloat(clientFraction) or viewModelChanged
                var clientCommit = composer.rememberedValue()
                if (commitChanged || clientCommit === emptySlot) {
                    // The commit callback holds the fraction it was built with, so it is rebuilt
                    // whenever clientFraction changes. Otherwise it would commit a stale value.
                    clientCommit = ClientVolumeCommit(viewModel, clientFraction, 0.toByte())
                    composer.updateRememberedValue(clientCommit)
                }
                val onClientChangeFinished = clientCommit as ValueCallback
                var pendingReset = composer.rememberedValue()
                if (pendingReset === emptySlot) {
                    // Built once. It only touches pendingVolume, which is itself remembered and
                    // never replaced.
                    pendingReset = StateAction(pendingVolume, 12.toByte())
                    composer.updateRememberedValue(pendingReset)
                }
                VolumeSlider(uploadIcon, clientLabel, clientFraction, onClientChange, onClientChangeFinished, clientEnabled, pendingReset as NoArgCallback, composer, 1572872, 0)
            } else {
                // No player, so an empty group stands in for the whole playback section and the
                // end(false) below stays paired.
                composer.startReplaceGroup(166000178)
            }
            composer.end(false)
            // Closes the outer column node opened near the top of the body.
            composer.end(true)
        } else {
            // Nothing in the inputs changed, so the stored group is reused as is.
            composer.skipToGroupEnd()
        }
        // A null scope means this composition read no state that could trigger a restart, so no
        // update block is needed.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block gets the original changed flags, not dirty, so the comparison is
            // redone on the next run.
            scope.updateBlock = RestartLambda(viewModel, changed, 1.toByte())
        }
    }
}
