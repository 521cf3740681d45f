package unnamed


/** Restart lambda (kind 1) of PlayerOverlay.HostContent, with the arguments it was given. */
class HostContentRestart(private val content: mo2, private val body: ComposableContent, private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        PlayerOverlay.HostContent(content, body, composer as Composer, this.changed or 1)
        return Unit
    }
}

/** Restart lambda (kind 1) of PlayerOverlay.HostStyledContent, with the arguments it was given. */
class HostStyledContentRestart(private val content: c43, private val body: ComposableContent, private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        PlayerOverlay.HostStyledContent(content, body, composer as Composer, this.changed or 1)
        return Unit
    }
}
