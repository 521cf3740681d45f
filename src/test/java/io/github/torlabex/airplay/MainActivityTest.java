/*
 * Drives the whole app through MainActivity under Robolectric via AppRunner, reading the rendered
 * screen's text and clicking controls by their label. Each test writes settings, starts the
 * activity with the bound service, then checks the service's server state, whether the chosen port
 * accepts connections, and what the screen shows. Sender traffic is sent on a plain socket with
 * AirPlayServiceTest's request helpers, and a loopback HTTP server supplies a video URL.
 */
package io.github.torlabex.airplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import io.github.torlabex.airplay.service.AirPlayService;

import java.io.IOException;
import com.sun.net.httpserver.HttpServer;

import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PermissionState;
import unnamed.ServerState;

/**
 * The app through MainActivity: the home screen, start and stop, auto-start, stop in the background, the PIN and the
 * permission prompt, now playing and the player overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * AppRunner's constructor points update checks at a local address, so no check leaves the
     * machine.
     */
    private final AppRunner runner = new AppRunner();
    private final SharedPreferences prefs = runner.app.getSharedPreferences("settings", Context.MODE_PRIVATE);
    /**
     * JUnit builds a new instance per test, so each test gets its own free port.
     */
    private final int port = freePort();

    @After
    public void tearDown() {
        runner.shutdown();
    }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A refused connection means the port is closed; any other I/O error fails the test.
     */
    private boolean portOpen() {
        try (Socket s = new Socket("127.0.0.1", port)) {
            return true;
        } catch (ConnectException e) {
            return false;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Settings are committed before the activity starts so they are in place when the activity and
     * service come up; the 300 ms idle lets startup finish.
     */
    private AirPlayService start(boolean autoStart) {
        prefs.edit().putInt("server_port", port).putBoolean("auto_start", autoStart).commit();
        runner.start();
        runner.idle(300);
        return runner.service();
    }

    private String screen() {
        return runner.screen().dump();
    }

    @Test
    public void startControlStartsAndStopsTheServer() {
        AirPlayService service = start(false);
        // The screen dump is the failure message, so a miss prints what was shown.
        assertNotNull(screen(), runner.screen().root.find("Beacon Receiver"));
        assertEquals(ServerState.STOPPED, service.getServerState().getValue());
        runner.click("Start receiver");
        assertEquals(ServerState.RUNNING, service.getServerState().getValue());
        // The server really listens on the configured port, not only reports RUNNING.
        assertTrue(portOpen());
        assertTrue(screen(), screen().contains("Ready to receive"));
        runner.click("Stop receiver");
        assertEquals(ServerState.STOPPED, service.getServerState().getValue());
        // The JDK closes a socket that a thread is accepting on a moment after close returns.
        for (int i = 0; i < 100 && portOpen(); i++) runner.idle(20);
        assertTrue(!portOpen());
    }

    @Test
    public void autoStartStartsTheServerWithTheActivity() {
        // With auto_start true the server runs without any click.
        assertEquals(ServerState.RUNNING, start(true).getServerState().getValue());
        assertTrue(portOpen());
    }

    @Test
    public void theServerStopsInTheBackgroundUnlessItMayRunThere() {
        prefs.edit().putBoolean("run_in_background", false).commit();
        AirPlayService service = start(true);
        // Pausing and stopping the activity sends the app to the background, where the server
        // stops because run_in_background is false.
        runner.activity.pause().stop();
        assertEquals(ServerState.STOPPED, service.getServerState().getValue());
    }

    @Test
    public void thePinShowsUntilTheServerStops() {
        // Calls the PIN callback as the server would when showing a PIN to a sender.
        start(true).getPinCallback().invoke("4831");
        runner.idle(200);
        assertNotNull(screen(), runner.screen().root.find("4831"));
        runner.click("Stop receiver");
        runner.click("Start receiver");
        runner.idle(200);
        // After a stop and restart the screen is back to ready and the old PIN is gone.
        assertTrue(screen(), screen().contains("Ready to receive") && runner.screen().root.find("4831") == null);
    }

    /** Android 17's local-network permission: Robolectric runs API 35, where it is always granted, so the state is set as the check would. */
    @Test
    public void withoutLocalNetworkAccessThePromptShowsInstead() {
        start(false);
        // The permission state is written straight into the view model, skipping the real check.
        runner.viewModel().mutablePermissionState.setValue(PermissionState.ASK);
        runner.idle(200);
        assertTrue(screen(), screen().contains("Local network access needed"));
        runner.click("Allow");
        // Allow must have led to a runtime request that includes ACCESS_LOCAL_NETWORK, as
        // Robolectric records the last one.
        assertTrue(Arrays.asList(shadowOf(runner.activity.get()).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.ACCESS_LOCAL_NETWORK"));
    }

    @Test
    public void aSendersAudioShowsNowPlayingAndItsVideoThePlayerOverlay() throws IOException {
        start(true);
        HttpServer web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        web.createContext("/clip.ts", exchange -> {
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write(new byte[4]);
            exchange.close();
        });
        web.start();
        try (Socket sender = new Socket("127.0.0.1", port)) {
            // SETUP comes first so the SET_PARAMETER below has a session to apply to.
            AirPlayServiceTest.request(sender, "SETUP rtsp://127.0.0.1/1 RTSP/1.0", null, new byte[0]);
            // The minm item carries the track name that now playing must show.
            AirPlayServiceTest.request(sender, "SET_PARAMETER rtsp://127.0.0.1/1 RTSP/1.0", "application/x-dmap-tagged",
                    AirPlayServiceTest.dmap("minm", "Blue Song".getBytes(StandardCharsets.UTF_8)));
            runner.idle(300);
            assertNotNull(screen(), runner.screen().root.find("Blue Song"));
            // A text/parameters body with Content-Location and Start-Position lines, pointing at
            // the loopback clip.
            String play = "Content-Location: http://127.0.0.1:" + web.getAddress().getPort() + "/clip.ts\r\nStart-Position: 0\r\n";
            AirPlayServiceTest.request(sender, "POST /play HTTP/1.1", "text/parameters", play.getBytes(StandardCharsets.UTF_8));
            runner.idle(300);
            assertNotNull(screen(), runner.screen().root.find("clip.ts"));
            // Once video plays, the overlay replaces now playing, so the song title is gone.
            assertTrue(screen(), runner.screen().root.find("Blue Song") == null);
        } finally {
            web.stop(0);
        }
    }

    @Test
    public void theLogsScreenShowsTheServersLinesAndClearEmptiesIt() {
        start(true);
        runner.click("Logs");
        // The Logs screen shows the server's listening line with the chosen port.
        assertTrue(screen(), screen().contains("listening on port " + port));
        // The same lines are also written to airplay_logs.txt in the app's files dir.
        assertTrue(new java.io.File(runner.app.getFilesDir(), "airplay_logs.txt").length() > 0);
        runner.click("Clear");
        runner.idle(200);
        assertTrue(screen(), !screen().contains("listening on port"));
        // Clear truncates the log file to zero bytes as well as clearing the screen.
        assertEquals(0, new java.io.File(runner.app.getFilesDir(), "airplay_logs.txt").length());
    }
}
