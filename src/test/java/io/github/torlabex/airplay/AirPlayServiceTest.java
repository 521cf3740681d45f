/*
 * Robolectric tests that start AirPlayService on a free local port and talk to it over real
 * sockets with RTSP-style requests. They then check its state flows, DACP controller, PIN callback
 * and NSD registrations. AppHost owns the service's lifecycle, and tearDown destroys it after each
 * test so the next test builds a new one. Each test writes the settings it needs to the settings
 * preferences before it starts the server.
 */
package io.github.torlabex.airplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;

import io.github.torlabex.airplay.service.AirPlayService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNsdManager;

import unnamed.DacpController;
import unnamed.ServerState;
import unnamed.TrackInfo;

/** The receiver service: boot start, the receiver on its port, senders' requests, advertising, stop. */
@RunWith(RobolectricTestRunner.class)
public class AirPlayServiceTest {
    /**
     * JUnit creates a fresh test object for each test method, so each test gets its own host,
     * preferences handle and port.
     */
    private final AppHost host = new AppHost();
    private final SharedPreferences prefs = host.app.getSharedPreferences("settings", Context.MODE_PRIVATE);
    /**
     * The port is chosen once per test object and then shared by the preference write, the client
     * sockets and the NSD check.
     */
    private final int port = freePort();

    @After
    public void tearDown() {
        // AppHost also drops its controller here, so the next test's host.service() creates a new
        // service.
        host.shutdown();
    }

    static int freePort() {
        // Binding port 0 lets the OS pick an unused port; the socket is closed at once so that the
        // service can bind that number later.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        } catch (IOException e) {
            // A field initializer cannot throw a checked IOException, so the exception is wrapped.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes the port before host.service() first creates the service. It then fails the test
     * unless the state is already RUNNING when startServer returns.
     */
    private AirPlayService started() {
        prefs.edit().putInt("server_port", port).commit();
        AirPlayService service = host.service();
        service.startServer();
        assertEquals(ServerState.RUNNING, service.getServerState().getValue());
        return service;
    }

    /** Sends one request and returns the response's status line. */
    static String request(Socket s, String head, String contentType, byte[] body) throws IOException {
        // Builds the request head from the caller's request line plus any extra header lines, then
        // CSeq 1, an optional Content-Type, and a Content-Length equal to the body's length,
        // followed by a blank line. For example, "OPTIONS * RTSP/1.0" with an empty body becomes
        // that line, "CSeq: 1", "Content-Length: 0" and a blank line.
        String text = head + "\r\nCSeq: 1\r\n" + (contentType == null ? "" : "Content-Type: " + contentType + "\r\n")
            + "Content-Length: " + body.length + "\r\n\r\n";
        s.getOutputStream().write(text.getBytes(StandardCharsets.US_ASCII));
        s.getOutputStream().write(body);
        InputStream in = s.getInputStream();
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        // Reads one byte at a time up to the first blank line, so nothing past the response head
        // is taken from the stream.
        while (!response.toString().endsWith("\r\n\r\n")) {
            int c = in.read();
            // End of stream before a full head gives null, which is how a connection the service
            // closes without replying shows up.
            if (c < 0) return null;
            response.write(c);
        }
        // Only the status line is returned, for example "RTSP/1.0 200 OK"; the headers are
        // dropped.
        return response.toString().split("\r\n")[0];
    }

    /**
     * Encodes one DMAP item: the four-character ASCII tag, the value's length as a 4-byte
     * big-endian integer, then the value. For example, dmap("mikd", {2}) gives the tag bytes, then
     * 00 00 00 01, then 02.
     */
    static byte[] dmap(String tag, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(tag.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(new byte[] {(byte) (value.length >> 24), (byte) (value.length >> 16), (byte) (value.length >> 8), (byte) value.length});
        out.writeBytes(value);
        return out.toByteArray();
    }

    /**
     * Polls up to 200 times, 10 ms apart (about 2 s), then asserts once more so that a condition
     * still false fails the test.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(10);
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void bootCompletedStartsTheServerWhenStartOnBootIsOn() throws IOException {
        prefs.edit().putBoolean("boot_auto_start", true).putInt("server_port", port).commit();
        // setPackage makes the broadcast explicit to this app. Robolectric only records any
        // service start the receiver asks for, and runStartedServices delivers it.
        host.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(host.app.getPackageName()));
        AirPlayService service = host.runStartedServices();
        assertEquals(ServerState.RUNNING, service.getServerState().getValue());
        // A server started this way is expected to put the service in the foreground with a
        // notification.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // Connecting proves the port is really bound, because a refused connection throws and
        // fails the test.
        new Socket("127.0.0.1", port).close();
    }

    @Test
    public void bootCompletedStartsNothingWhenStartOnBootIsOff() {
        host.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(host.app.getPackageName()));
        // Null means no service start was asked for at all, not merely that a start failed.
        assertNull(host.runStartedServices());
    }

    @Test
    public void senderConnectionIsCountedAndGivesTheDacpController() throws Exception {
        AirPlayService service = started();
        try (Socket s = new Socket("127.0.0.1", port)) {
            // DACP-ID and Active-Remote travel as extra header lines inside head, and the
            // controller pairs them with the peer's address.
            assertEquals("RTSP/1.0 200 OK", request(s, "OPTIONS * RTSP/1.0\r\nDACP-ID: 14B3C0FFEE\r\nActive-Remote: 1986535575", null, new byte[0]));
            assertEquals(1, (int) service.getConnectionCount().getValue());
            DacpController dacp = service.getDacpController();
            assertEquals("127.0.0.1", dacp.host);
            assertEquals("14B3C0FFEE", dacp.dacpId);
            assertEquals("1986535575", dacp.activeRemote);
        }
        // The count and the controller clear only some time after the socket closes, so the test
        // polls instead of asserting at once.
        await(() -> service.getConnectionCount().getValue() == 0 && service.getDacpController() == null);
    }

    @Test
    public void setParameterChangesVolumeMetadataAndProgress() throws Exception {
        AirPlayService service = started();
        try (Socket s = new Socket("127.0.0.1", port)) {
            String set = "SET_PARAMETER rtsp://127.0.0.1/1 RTSP/1.0";
            request(s, set, "text/parameters", "volume: -15.0\r\n".getBytes(StandardCharsets.US_ASCII));
            // Volume arrives as a text/parameters line; these assertions pin -15.0 to 0.5 and
            // -144.0 to exactly 0.
            assertEquals(0.5f, service.clientVolume(), 1e-6f);
            request(s, set, "text/parameters", "volume: -144.0\r\n".getBytes(StandardCharsets.US_ASCII));
            assertEquals(0f, service.clientVolume(), 0f);
            // Builds a DMAP listing in which mlit wraps the item kind (mikd), title (minm), artist
            // (asar) and album (asal). These are expected in title, subtitle and detail.
            ByteArrayOutputStream items = new ByteArrayOutputStream();
            items.writeBytes(dmap("mikd", new byte[] {2}));
            // The accented title checks that DMAP strings are decoded as UTF-8.
            items.writeBytes(dmap("minm", "Réveil".getBytes(StandardCharsets.UTF_8)));
            items.writeBytes(dmap("asar", "Artist".getBytes(StandardCharsets.UTF_8)));
            items.writeBytes(dmap("asal", "Album".getBytes(StandardCharsets.UTF_8)));
            assertEquals("RTSP/1.0 200 OK", request(s, set, "application/x-dmap-tagged", dmap("mlit", items.toByteArray())));
            TrackInfo track = service.getTrackInfo().getValue();
            assertEquals("Réveil", track.title);
            assertEquals("Artist", track.subtitle);
            assertEquals("Album", track.detail);
            // RTP timestamps wrap at 2^32: 1 s played of a 10 s track.
            request(s, set, "text/parameters", "progress: 4294924196/1000/397900\r\n".getBytes(StandardCharsets.US_ASCII));
            // Subtracting the start mod 2^32, 1000 − 4294924196 wraps to 44100 ticks and 397900 −
            // 4294924196 to 441000. At 44100 ticks per second these give 1000 ms played and 10000
            // ms in all.
            assertEquals(new kotlin.Pair<>(1000L, 10000L), service.getTrackProgress().getValue());
        }
    }

    @Test
    public void streamSetupSetsMirroringAndAudioOnly() throws Exception {
        AirPlayService service = started();
        // Two connections carry two streams. A bare SETUP on the first makes the session
        // audio-only, and a SETUP with type mirroring on the second switches it to mirroring.
        try (Socket audio = new Socket("127.0.0.1", port); Socket screen = new Socket("127.0.0.1", port)) {
            request(audio, "SETUP rtsp://127.0.0.1/1 RTSP/1.0", null, new byte[0]);
            assertTrue(service.getAudioOnly().getValue());
            request(screen, "SETUP rtsp://127.0.0.1/2 RTSP/1.0", "text/parameters",
                "type: mirroring\r\nwidth: 1920\r\nheight: 1080\r\n".getBytes(StandardCharsets.US_ASCII));
            assertTrue(service.getMirroringActive().getValue());
            assertEquals(false, service.getAudioOnly().getValue());
            assertEquals("1920x1080", service.getVideoResolution().getValue());
            // Tearing down only the mirroring stream, while the first connection stays open, is
            // expected to return the session to audio-only.
            request(screen, "TEARDOWN rtsp://127.0.0.1/2 RTSP/1.0", null, new byte[0]);
            assertEquals(false, service.getMirroringActive().getValue());
            assertTrue(service.getAudioOnly().getValue());
        }
    }

    @Test
    public void newConnectionsAreRefusedWhenNotAllowed() throws Exception {
        // With new connections disallowed, request gets no response head and returns null.
        prefs.edit().putBoolean("allow_new_connections", false).commit();
        AirPlayService service = started();
        try (Socket s = new Socket("127.0.0.1", port)) {
            assertNull(request(s, "OPTIONS * RTSP/1.0", null, new byte[0]));
        }
        // The refused connection is never counted.
        assertEquals(0, (int) service.getConnectionCount().getValue());
    }

    @Test
    public void requiredPinIsShownAndChecked() throws Exception {
        prefs.edit().putBoolean("require_pin", true).commit();
        AirPlayService service = started();
        String[] shown = new String[1];
        // The one-element array lets the lambda hand the PIN back to the test. The main looper is
        // idled before the array is read, so the callback has run by then.
        service.setPinCallback(pin -> {
            shown[0] = pin;
            return Unit.INSTANCE;
        });
        try (Socket s = new Socket("127.0.0.1", port)) {
            // A request with no Pin header is answered 401, and the service then shows a
            // four-digit PIN through the callback.
            assertEquals("RTSP/1.0 401 Unauthorized", request(s, "OPTIONS * RTSP/1.0", null, new byte[0]));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown[0].matches("\\d{4}"));
            // Picks a code that is certain to differ from the shown PIN.
            String wrong = shown[0].equals("0000") ? "0001" : "0000";
            assertEquals("RTSP/1.0 401 Unauthorized", request(s, "OPTIONS * RTSP/1.0\r\nPin: " + wrong, null, new byte[0]));
            // The same connection then succeeds once it sends the right PIN.
            assertEquals("RTSP/1.0 200 OK", request(s, "OPTIONS * RTSP/1.0\r\nPin: " + shown[0], null, new byte[0]));
        }
    }

    private static NsdServiceInfo info(String name, String type) {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(name);
        info.setServiceType(type);
        return info;
    }

    @Test
    public void advertisesOnAllNetworksUnlessUsbOnly() {
        prefs.edit().putString("server_name", "Den").commit();
        // Robolectric's NSD shadow keeps each registration, so the test can read what the service
        // advertised.
        ShadowNsdManager nsd = shadowOf((NsdManager) host.app.getSystemService(Context.NSD_SERVICE));
        AirPlayService service = started();
        String id = host.app.getSharedPreferences("service", Context.MODE_PRIVATE).getString("device_id", "");
        NsdServiceInfo airplay = info("Den", "_airplay._tcp");
        // The RAOP service name is the stored device id with its colons removed, then "@" and the
        // server name; for example, an id "AA:BB" gives "AABB@Den".
        NsdServiceInfo raop = info(id.replace(":", "") + "@Den", "_raop._tcp");
        // The AirPlay record must carry the receiver's own port.
        assertEquals(port, nsd.getRegisteredServiceInfo(nsd.getRegistrationListener(airplay)).getPort());
        assertNotNull(nsd.getRegistrationListener(raop));
        // Stopping the server must unregister both services.
        service.stopServer();
        assertNull(nsd.getRegistrationListener(airplay));
        assertNull(nsd.getRegistrationListener(raop));
        // With usb_only_discovery on, a restart must register neither service.
        prefs.edit().putBoolean("usb_only_discovery", true).commit();
        service.startServer();
        assertNull(nsd.getRegistrationListener(airplay));
        assertNull(nsd.getRegistrationListener(raop));
    }

    @Test
    public void stopServerClosesThePort() throws IOException, InterruptedException {
        AirPlayService service = started();
        service.stopServer();
        assertEquals(ServerState.STOPPED, service.getServerState().getValue());
        // The JDK closes a socket that a thread is accepting on when that thread has let go, a moment later.
        for (int i = 0; i < 100; i++) {
            try (Socket s = new Socket("127.0.0.1", port)) {
                // Linux may connect a client to itself when its ephemeral port is the closed one.
                if (s.getLocalPort() == port) return;
            } catch (ConnectException expected) {
                // A refused connection means the listener is gone.
                return;
            }
            // The listening socket may still be open, so retry up to 100 times, 20 ms apart (about
            // 2 s).
            Thread.sleep(20);
        }
        // The port still accepted connections after every retry.
        fail("port still open");
    }

    @Test
    public void portInUseIsAnError() throws IOException {
        prefs.edit().putInt("server_port", port).commit();
        // Holding the port open while the service starts makes its bind fail. startServer must
        // report that as ERROR and not throw, or the test fails.
        try (ServerSocket taken = new ServerSocket(port)) {
            AirPlayService service = host.service();
            service.startServer();
            assertEquals(ServerState.ERROR, service.getServerState().getValue());
        }
    }
}
