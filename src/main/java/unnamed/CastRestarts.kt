/*
 * Restart callbacks for CastComposables' functions. Each class captures every argument of one
 * call, and its invoke makes that same call again with the composer it receives. It passes the
 * captured change flags with the lowest bit set and ignores its second argument. A restarted part
 * of the screen is therefore rebuilt from the values of its last composition.
 */
package unnamed



/** CastComposables' restart blocks: each composes its function again with the arguments it was given. */
class RestartLambda(private val viewModel: PlaybackViewModel, private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any {
        // changed or 1 keeps the other captured flags and only adds the lowest bit: a captured 6
        // is passed as 7.
        CastComposables.NowPlayingContent(viewModel, composer as Composer, changed or 1)
        return Unit
    }
}

/**
 * Captures VolumeSlider's icon, label, value and three callbacks. onValueChangeFinished may be
 * null and is passed on as is, and defaults travels unchanged, unlike changed.
 */
class VolumeSliderRestarter(
    private val icon: ImageVector, private val label: String, private val value: Float, private val onValueChange: (Any?) -> Any?,
    private val onAdjust: (Any?) -> Any?, private val enabled: Boolean, private val onValueChangeFinished: (() -> Any?)?,
    private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any {
        CastComposables.VolumeSlider(icon, label, value, onValueChange, onAdjust, enabled, onValueChangeFinished, composer as Composer, changed or 1, defaults)
        return Unit
    }
}

/**
 * The captured content lambda is reused, so a restarted row shows the same content as before.
 */
class ActionRowRestart(
    private val modifier: Modifier, private val shape: ShapeSpec, private val colors: ButtonColorSet, private val elevation: ElevationSpec,
    private val content: ComposableContent, private val changed: Int, private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any {
        CastComposables.ActionRow(modifier, shape, colors, elevation, content, composer as Composer, changed or 1)
        return Unit
    }
}

class SectionTitleRestart(private val title: String, private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any {
        CastComposables.SectionTitle(title, composer as Composer, changed or 1)
        return Unit
    }
}

/**
 * onClick and enabled are replayed as captured, so a restart does not change whether the section
 * is clickable.
 */
class PlayerSectionRestart(
    private val onClick: (Any?) -> Any?, private val enabled: Boolean, private val shape: ShapeSpec, private val colors: ButtonColorSet,
    private val elevation: ElevationSpec, private val content: ComposableContent, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any {
        CastComposables.PlayerSection(onClick, enabled, shape, colors, elevation, content, composer as Composer, changed or 1)
        return Unit
    }
}

/**
 * The title and subtitle travel as resource ids, not resolved strings.
 */
class StatsSectionRestart(private val badge: String, private val titleRes: Int, private val subtitleRes: Int, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any {
        CastComposables.StatsSection(badge, titleRes, subtitleRes, composer as Composer, changed or 1)
        return Unit
    }
}

class ArtworkRestart(
    private val holder: ServiceHolder, private val visible: Boolean, private val onClick: (Any?) -> Any?, private val changed: Int, private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any {
        CastComposables.ShowArtwork(holder, visible, onClick, composer as Composer, changed or 1)
        return Unit
    }
}

/**
 * Replays the receiver screen with its status, permission need and button action, along with the
 * start, stop and permission callbacks.
 */
class ReceiverScreenRestart(
    private val status: ReceiverStatus, private val needsPermission: Boolean, private val buttonAction: PermissionAction,
    private val deviceName: String, private val modifier: Modifier, private val onStart: () -> Any?, private val onStop: () -> Any?,
    private val onRequestPermission: () -> Any?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any {
        CastComposables.showReceiverScreen(
            status, needsPermission, buttonAction, deviceName, modifier, onStart, onStop, onRequestPermission, composer as Composer, changed or 1,
        )
        return Unit
    }
}

/**
 * The constructor takes kind and changed before stats and modifier, the reverse of the order the
 * call uses.
 */
class RecomposeLambda(private val kind: Byte, private val changed: Int, private val stats: VideoDebugInfo, private val modifier: Modifier) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any {
        CastComposables.showDebugStats(stats, modifier, composer as Composer, changed or 1)
        return Unit
    }
}

/**
 * primaryAction comes before secondaryAction in both the constructor and the call.
 */
class OverlayScreenRestarter(
    private val screenState: CastScreenModel, private val content: ComposableContent, private val primaryAction: () -> Any?,
    private val secondaryAction: () -> Any?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any {
        CastComposables.castScreen(screenState, content, primaryAction, secondaryAction, composer as Composer, changed or 1)
        return Unit
    }
}

/**
 * modifier is nullable and is forwarded as null when it was captured as null.
 */
class IconButtonRestarter(
    private val item: ImageVector, private val label: String, private val primaryAction: () -> Any?,
    private val secondaryAction: () -> Any?, private val modifier: Modifier?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any {
        CastComposables.labeledItem(item, label, primaryAction, secondaryAction, modifier, composer as Composer, changed or 1)
        return Unit
    }
}
