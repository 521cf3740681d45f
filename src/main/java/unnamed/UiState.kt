package unnamed

/** What the updater shows: forced keeps the update prompt open, canInstall offers installing the staged APK. */
data class UiState(
    val forced: Boolean,
    val busy: Boolean,
    val canInstall: Boolean,
    val error: String?,
    val release: Release?,
    val verified: Boolean,
    val status: String,
)

/** The installer's name for UiState. */
typealias UpdateState = UiState

/** The installer's names for canInstall, forced and release. */
fun UiState.copy(
    installPrompt: Boolean = canInstall,
    openWebPrompt: Boolean = forced,
    currentRelease: Release? = release,
    status: String = this.status,
) = copy(forced = openWebPrompt, canInstall = installPrompt, release = currentRelease, status = status)
