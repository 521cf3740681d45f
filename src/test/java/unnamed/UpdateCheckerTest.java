/*
 * Runs the self-update of UpdateChecker against a local HTTPS MockWebServer. buildApk makes a
 * version-3 APK once per class with aapt and signs it with the JDK jar signer using SIGNER's key.
 * setUp clears the checker singleton and makes HttpsURLConnection accept the TLS certificate. It
 * serves the manifest or served bytes, stores the update URL and installs version 2 signed by the
 * same certificate. Then it creates the checker. ArchiveShadow gives the package manager the jar's
 * v1 signers. Each test launches checks, downloads or installs in checker.scope and calls settle
 * before reading the status, notifications, jobs, sessions and log.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ApplicationPackageManager;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipFile;

import javax.net.ssl.HttpsURLConnection;

import jdk.security.jarsigner.JarSigner;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowLog;

/**
 * The self-update against an HTTPS server on 127.0.0.1 with its own certificate, serving a manifest and an APK
 * (version 3, built with aapt and signed by the installed app's key); the installed app is version 2.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UpdateCheckerTest.ArchiveShadow.class)
public class UpdateCheckerTest {
    private static final HeldCertificate SIGNER = new HeldCertificate.Builder().commonName("app").build();
    private static final HeldCertificate TLS = new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build();
    /**
     * Built once in buildApk and shared by all tests. Each instance's served starts out as this
     * array.
     */
    private static byte[] apk;

    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    private String manifest;
    /**
     * The bytes the server returns for /app.apk. It starts as the signed APK, and a test may
     * replace it with a changed copy.
     */
    private byte[] served = apk;
    private UpdateChecker checker;

    /** The archive's package and version from Android's parser, its v1 signers from the JDK's jar verifier. */
    @Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
    public static class ArchiveShadow extends ShadowApplicationPackageManager {
        @Implementation
        @Override
        protected PackageInfo getPackageArchiveInfo(String path, int flags) {
            // Parses the archive with flags 0 whatever flags were asked for, then attaches the
            // signing info itself.
            PackageInfo info = super.getPackageArchiveInfo(path, 0);
            List<Signature> signers = new ArrayList<>();
            try (JarFile jar = new JarFile(path)) {
                JarEntry entry = jar.getJarEntry("AndroidManifest.xml");
                // Reads the entry to the end, because JarEntry.getCertificates returns the signers
                // only after all its data has been read.
                jar.getInputStream(entry).readAllBytes();
                for (Certificate c : entry.getCertificates()) signers.add(new Signature(c.getEncoded()));
            } catch (Exception e) {
                // An archive without the manifest entry, without a v1 signature or unreadable as a
                // jar is reported as null.
                return null;
            }
            // Only the signers of AndroidManifest.xml are attached, as a SigningInfo built with
            // the shadow.
            if (info != null) info.signingInfo = signing(signers.toArray(new Signature[0]));
            return info;
        }
    }

    private static SigningInfo signing(Signature... signers) {
        SigningInfo info = new SigningInfo();
        shadowOf(info).setSignatures(signers);
        return info;
    }

    @BeforeClass
    public static void buildApk() throws Exception {
        File dir = Files.createTempDirectory("apk").toFile();
        File xml = new File(dir, "AndroidManifest.xml");
        // A minimal manifest declaring only a package and versionCode 3, one above the installed
        // version.
        Files.writeString(xml.toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                + " package=\"com.shervin.cast\" android:versionCode=\"3\" android:versionName=\"3.0\"/>");
        File unsigned = new File(dir, "app.apk");
        // aapt must be on the PATH and the framework resources must be at the given path. A
        // non-zero exit fails the class setup.
        assertEquals(0, new ProcessBuilder("aapt", "package", "-f", "-M", xml.getPath(), "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", unsigned.getPath()).inheritIO().start().waitFor());
        ByteArrayOutputStream signed = new ByteArrayOutputStream();
        try (ZipFile zip = new ZipFile(unsigned)) {
            // Signs with a one-certificate chain and writes the signed jar into memory. This
            // produces the v1 signature that ArchiveShadow reads.
            new JarSigner.Builder(SIGNER.keyPair().getPrivate(), CertificateFactory.getInstance("X.509")
                    .generateCertPath(List.of(SIGNER.certificate()))).build().sign(zip, signed);
        }
        apk = signed.toByteArray();
    }

    @Before
    public void setUp() throws Exception {
        // Sets the private static instance to null, so the Companion.get call below builds a new
        // checker with this test's context and state.
        Field instance = UpdateChecker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The default socket factory accepts the TLS certificate, so the checker's
        // HttpsURLConnection requests reach the mock server.
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(TLS.certificate()).build().sslSocketFactory());
        // false means the server answers requests directly and does not act as a tunnel proxy.
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(TLS).build().sslSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // manifest and served are read when each request arrives, so a test can change
                // them after setUp. Every path other than /app.apk, including /cast-update, gets
                // the manifest.
                return request.getPath().equals("/app.apk") ? new MockResponse().setBody(new Buffer().write(served))
                        : new MockResponse().setBody(manifest);
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        setUpdateUrl(url("/cast-update"));
        PackageInfo installed = new PackageInfo();
        installed.packageName = context.getPackageName();
        installed.versionName = "2.0";
        // The installed version 2 has the same signer as the APK, so version 3 counts as newer and
        // its signature matches.
        installed.setLongVersionCode(2);
        installed.signingInfo = signing(new Signature(SIGNER.certificate().getEncoded()));
        shadowOf(context.getPackageManager()).installPackage(installed);
        // The default manifest: version 3, minSdk 21 and the hash of the real APK.
        manifest = manifest(3, 21, sha256(apk));
        checker = UpdateChecker.Companion.get(context);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private String url(String path) {
        return "https://127.0.0.1:" + server.getPort() + path;
    }

    private void setUpdateUrl(String url) {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("update_url", url).commit();
    }

    /**
     * size and sha256 describe apk, not served, so a changed served copy no longer matches the
     * manifest.
     */
    private String manifest(int versionCode, int minSdk, String sha256) {
        return "{\"versionCode\":" + versionCode + ",\"versionName\":\"" + versionCode + ".0\",\"minSdk\":" + minSdk
                + ",\"size\":" + apk.length + ",\"sha256\":\"" + sha256 + "\",\"apkName\":\"lumen-player-v3.apk\""
                + ",\"apkUrl\":\"" + url("/app.apk") + "\",\"releaseUrl\":\"" + url("/") + "\",\"publishedAt\":\"2026-08-01\"}";
    }

    private static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Lowercase hex with two digits per byte, which gives 64 characters for SHA-256.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /** Runs the main looper until the checker's coroutines are done. */
    private void settle() throws InterruptedException {
        // Watches the children of the scope's job. Each round idles the main looper and returns
        // once no child is active. After 2000 rounds, about ten seconds of 5 ms sleeps plus
        // idling, the test fails.
        Job root = JobKt.getJob(checker.scope.getCoroutineContext());
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean active = false;
            for (Iterator<Job> it = root.getChildren().iterator(); it.hasNext(); ) active |= it.next().isActive();
            if (!active) return;
            Thread.sleep(5);
        }
        fail("update work did not finish");
    }

    private void startupCheck() throws InterruptedException {
        // Runs the startup check in the checker's own scope, as at app start, and then waits until
        // it is done.
        CoroutineLauncher.launch(checker.scope, null, new StartupUpdateCheck(checker, null, (byte) 0), 3);
        settle();
    }

    private UiState state() {
        return checker.getUiState().getValue();
    }

    private boolean logged(String message) {
        // Matches the message of a logged throwable under the app's tag, not the log text itself.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(unnamed.Config.LOG_TAG)) {
            if (item.throwable != null && message.equals(item.throwable.getMessage())) return true;
        }
        return false;
    }

    @Test
    public void newerReleaseIsOfferedDownloadedVerifiedAndInstalled() throws Exception {
        startupCheck();
        assertEquals("Lumen Player 3.0 is available.", state().getStatus());
        assertEquals(3L, state().getRelease().getVersionCode());
        // A newer release posts notification 42002 and leaves job 42003 pending.
        assertNotNull(shadowOf(context.getSystemService(NotificationManager.class)).getNotification(42002));
        assertNotNull(context.getSystemService(JobScheduler.class).getPendingJob(42003));

        checker.startDownload();
        settle();
        assertEquals("Verified update ready to install.", state().getStatus());
        assertTrue(state().getCanInstall());
        UpdateArtifact staged = checker.stagedUpdate();
        // The staged file hashes to the same value as the APK the server sent.
        assertEquals(sha256(apk), sha256(Files.readAllBytes(staged.getFile().toPath())));

        // installUpdate is a suspend function, called here with the launched coroutine passed as
        // its continuation.
        CoroutineLauncher.launch(checker.scope, null,
                (scope, c) -> UpdateInstallerKt.installUpdate(checker, staged, (Continuation) c), 3);
        settle();
        assertEquals("Verified update ready. Choose Install update to open Android's installer.", state().getStatus());
        // One PackageInstaller session is created, while the status still asks the user to choose
        // Install update.
        assertEquals(1, context.getPackageManager().getPackageInstaller().getAllSessions().size());
    }

    @Test
    public void installSessionAskingForTheUserOpensAndroidsInstaller() {
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // STATUS_PENDING_USER_ACTION with a wrapped intent makes the receiver start that intent as
        // an activity.
        new UpdateInstallReceiver().onReceive(context, new Intent().putExtra(Intent.EXTRA_INTENT, confirm)
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION));
        assertEquals(confirm.getAction(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void wrongChecksumIsRefused() throws Exception {
        startupCheck();
        checker.startDownload();
        settle();
        assertTrue(checker.stagedUpdate().getFile().delete());
        served = apk.clone();
        // Flips the lowest bit of the last byte, so the SHA-256 differs from the manifest's hash,
        // which still names the APK.
        served[served.length - 1] ^= 1;
        // The staged file is gone, so the check fetches this build again in the background.
        startupCheck();
        // The background fetch fails its checksum and logs the mismatch as a throwable.
        assertTrue(logged("Update checksum mismatch"));
        assertEquals("Could not download the update. Check storage and network access, then try again.", state().getStatus());
        // A manual download gets the same changed bytes, so nothing is staged and installing stays
        // off.
        checker.startDownload();
        settle();
        assertFalse(state().getCanInstall());
        assertNull(checker.stagedUpdate());
    }

    @Test
    public void notesGivenAsSectionsAloneStillOfferTheRelease() throws Exception {
        // Removes the closing brace and appends notes holding only one section with a heading.
        manifest = manifest.substring(0, manifest.length() - 1) + ",\"notes\":{\"sections\":[{\"heading\":\"New\"}]}}";
        startupCheck();
        assertEquals("Lumen Player 3.0 is available.", state().getStatus());
    }

    @Test
    public void olderVersionIsNotOffered() throws Exception {
        // Version 1 is older than the installed version 2, so no release, notification or offer
        // follows.
        manifest = manifest(1, 21, sha256(apk));
        startupCheck();
        assertEquals("Lumen Player 2.0 is up to date.", state().getStatus());
        assertNull(state().getRelease());
        assertNull(shadowOf(context.getSystemService(NotificationManager.class)).getNotification(42002));
    }

    @Test
    public void tooHighMinSdkIsRefused() throws Exception {
        // minSdk 36 is refused as too high for the device under test.
        manifest = manifest(3, 36, sha256(apk));
        startupCheck();
        assertTrue(logged("This release needs a newer Android version."));
        assertNull(state().getRelease());
        // Only the manifest was requested, with no APK fetch after the refusal.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void nonHttpsAddressIsRefused() throws Exception {
        // A plain http address is refused before any request is made, so the server's count stays
        // 0.
        setUpdateUrl("http://127.0.0.1:" + server.getPort() + "/cast-update");
        startupCheck();
        assertTrue(logged("Update address must be HTTPS without embedded credentials"));
        assertEquals("Could not verify the update service. Check your connection and try again.", state().getStatus());
        assertEquals(0, server.getRequestCount());
    }
}
