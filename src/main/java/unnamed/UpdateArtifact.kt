package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import java.io.File

/** A downloaded APK in files/updates and the release it was checked against. */
class UpdateArtifact(val release: Release, val file: File)

/** Verifies the APK again and hands it to Android's PackageInstaller; UpdateInstallReceiver gets the session's status. */
internal fun verifyAndStage(updater: UpdateChecker, artifact: UpdateArtifact) {
    updater.verifyApk(artifact.file, artifact.release)
    val context = updater.context
    val installer = context.packageManager.packageInstaller
    val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
    params.setAppPackageName(context.packageName)
    val id = installer.createSession(params)
    installer.openSession(id).use { session ->
        session.openWrite("update.apk", 0, artifact.file.length()).use { output ->
            artifact.file.inputStream().use { it.copyTo(output) }
            session.fsync(output)
        }
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        session.commit(PendingIntent.getBroadcast(context, id, Intent(context, UpdateInstallReceiver::class.java), flags).intentSender)
    }
}
