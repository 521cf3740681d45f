/*
 * Serves a release description from a local HTTPS MockWebServer, points the update_url setting at
 * it, clears UpdateChecker's static instance field and starts MainActivity. It then drives the
 * main looper until the offered version appears on screen, checks the prompt's text and buttons,
 * and dismisses it.
 */
package io.github.torlabex.airplay;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.lang.reflect.Field;
import java.net.InetAddress;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UpdateChecker;

/** The update prompt through MainActivity: the startup check against a local HTTPS server offers a release. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
    /**
     * AppRunner first writes its own local update_url; the test overwrites it below.
     */
    private final AppRunner runner = new AppRunner();
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        runner.shutdown();
        server.shutdown();
    }

    @Test
    public void offeredReleaseShowsThePromptAndDismissHidesIt() throws Exception {
        HeldCertificate tls = new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build();
        // HttpsURLConnection's default socket factory is set to trust this certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(tls.certificate()).build().sslSocketFactory());
        // The server presents the same certificate; false means no proxy tunnel.
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(tls).build().sslSocketFactory(), false);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String base = "https://127.0.0.1:" + server.getPort();
        // One queued response answers the first request; "9.9" and "Faster start" are what the
        // screen checks look for, and sha256 is 64 hex characters ("ab" repeated 32 times).
        server.enqueue(new MockResponse().setBody("{\"versionCode\":99,\"versionName\":\"9.9\",\"minSdk\":21,\"size\":10,"
                + "\"sha256\":\"" + "ab".repeat(32) + "\",\"apkName\":\"lumen-player-v9.9.apk\",\"apkUrl\":\"" + base
                + "/app.apk\",\"releaseUrl\":\"" + base + "/\",\"publishedAt\":\"2026-08-01\",\"notes\":[\"Faster start\"]}"));
        runner.app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("update_url", base + "/update").commit();
        // Clears UpdateChecker's static instance field before the activity starts.
        Field instance = UpdateChecker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        runner.start();
        // Up to 100 rounds of 100 ms looper time plus a 20 ms real sleep, giving the HTTPS request
        // real time to finish.
        for (int i = 0; i < 100 && runner.screen().root.find("9.9") == null; i++) {
            runner.idle(100);
            Thread.sleep(20);
        }
        String screen = runner.screen().dump();
        assertNotNull(screen, runner.screen().root.find("9.9"));
        assertNotNull(screen, runner.screen().root.find("Faster start"));
        assertNotNull(screen, runner.screen().root.find("Download update"));
        runner.click("Dismiss");
        // After Dismiss the Download update control is gone.
        assertNull(runner.screen().dump(), runner.screen().root.find("Download update"));
    }
}
