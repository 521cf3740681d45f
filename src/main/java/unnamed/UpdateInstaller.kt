/*
 * Verifies and stages a downloaded update on the IO dispatcher, then reports the outcome through
 * the updater's state flow. The updater's mutex runs one install at a time. On success the state
 * gets installPrompt and a ready message; any other exception clears installPrompt and sets a
 * failure message, and cancellation is rethrown. The finally block clears openWebPrompt and
 * currentRelease on every path.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal suspend fun installUpdate(
    updater: UpdateChecker,
    installer: UpdateArtifact,
) {
    updater.mutex.withLock {
        try {
            withContext(Dispatchers.IO) {
                verifyAndStage(updater, installer)
            }
            updateStatus(updater) {
                it.copy(
                    installPrompt = true,
                    status = "Verified update ready. Choose Install update to open Android's installer.",
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation propagates instead of being reported as a failed
            // download.
            throw e
        } catch (e: Exception) {
            updateStatus(updater) {
                it.copy(
                    installPrompt = false,
                    status = "Download or verification failed. No update was installed. Try downloading again.",
                )
            }
        } finally {
            updateStatus(updater) { it.copy(openWebPrompt = false, currentRelease = null) }
        }
    }
}

private fun updateStatus(
    updater: UpdateChecker,
    transform: (UpdateState) -> UpdateState,
) {
    val f = updater.state
    while (true) {
        val current = f.value
        val updated = transform(current)
        // Retries until compareAndSet succeeds, so a concurrent update is not overwritten;
        // transform may therefore run more than once.
        if (f.compareAndSet(current, updated)) return
    }
}
