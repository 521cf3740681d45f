/*
 * Drives the receiver's DACP remote path end to end: a test opens an RTSP connection that carries
 * the sender's DACP-ID and Active-Remote, fakes the NsdManager discovery and resolution of that
 * sender's _dacp._tcp service, then invokes the media session's binder stub as a controller would.
 * A local socket server plays the sender, answering each HTTP request with a fixed status and
 * queueing the request path with its Active-Remote value. The tests then read that queue in order
 * and check the service state, which needs the RTSP request first, then discovery, then commands.
 */
package io.github.torlabex.airplay;

import static io.github.torlabex.airplay.AirPlayServiceTest.await;
import static io.github.torlabex.airplay.AirPlayServiceTest.dmap;
import static io.github.torlabex.airplay.AirPlayServiceTest.freePort;
import static io.github.torlabex.airplay.AirPlayServiceTest.request;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.content.Context;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.KeyEvent;

import io.github.torlabex.airplay.service.AirPlayService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNsdManager;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ServerState;

/** The sender's remote control: its DACP port found through NsdManager, commands from the media session. */
@RunWith(RobolectricTestRunner.class)
public class DacpRemoteTest {
    /**
     * The DACP-ID here must match the suffix of the iTunes_Ctrl_ service name in senderFound, and
     * the Active-Remote number is what every queued request is expected to carry.
     */
    private static final String REMOTE = "OPTIONS * RTSP/1.0\r\nDACP-ID: 14B3C0FFEE\r\nActive-Remote: 1986535575";
    private final AppHost host = new AppHost();
    /**
     * The service binds this port through the server_port setting written in started().
     */
    private final int port = freePort();
    /**
     * Robolectric's NsdManager shadow records the listeners the service registers, so the test can
     * call them directly.
     */
    private final ShadowNsdManager nsd = shadowOf((NsdManager) host.app.getSystemService(Context.NSD_SERVICE));
    /**
     * Filled by the sender thread and drained with timed polls, as requests arrive on another
     * thread.
     */
    private final BlockingQueue<String> requests = new LinkedBlockingQueue<>();

    @After
    public void tearDown() {
        host.shutdown();
    }

    /**
     * The port setting is committed before the service is fetched and started, so startServer
     * finds it in place.
     */
    private AirPlayService started() {
        host.app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("server_port", port).commit();
        AirPlayService service = host.service();
        service.startServer();
        return service;
    }

    /** A stand-in sender's DACP server: answers each request with status, queueing its path and Active-Remote. */
    private ServerSocket sender(int status) throws Exception {
        // Port 0 takes any free port on loopback; the test hands getLocalPort() to senderFound as
        // the resolved DACP port.
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        new Thread(() -> {
            while (true) {
                try (Socket s = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
                    // The second word of the request line is the path, e.g. "/ctrl-int/1/nextitem"
                    // from "GET /ctrl-int/1/nextitem HTTP/1.1".
                    String path = in.readLine().split(" ")[1];
                    for (String line; !(line = in.readLine()).isEmpty(); ) {
                        // substring(14) drops the 14 characters of "Active-Remote:", so
                        // "Active-Remote: 1986535575" adds " 1986535575" to the path.
                        if (line.startsWith("Active-Remote:")) path += " " + line.substring(14).trim();
                    }
                    requests.add(path);
                    // The reply's status is the one the test chose: 204 for success, 500 for the
                    // failure test.
                    s.getOutputStream().write(("HTTP/1.1 " + status + " X\r\nContent-Length: 0\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                } catch (Exception closed) {
                    // accept throws once the test's try-with-resources closes the server socket,
                    // which ends this thread.
                    return;
                }
            }
        }).start();
        return server;
    }

    /** NsdManager finds and resolves the sender's DACP service at 127.0.0.1:dacpPort. */
    private void senderFound(int dacpPort) throws Exception {
        NsdServiceInfo found = new NsdServiceInfo();
        found.setServiceName("iTunes_Ctrl_14B3C0FFEE");
        found.setServiceType("_dacp._tcp");
        // get(0) needs the service to have registered a discovery listener for _dacp._tcp by this
        // point.
        nsd.getDiscoveryListeners("_dacp._tcp").get(0).onServiceFound(found);
        // The resolve listener is the one the service registered in reaction to onServiceFound;
        // host and port are set only afterwards, as a resolved record would carry them.
        NsdManager.ResolveListener resolve = nsd.getResolveListeners(found).get(0);
        found.setHost(InetAddress.getByName("127.0.0.1"));
        found.setPort(dacpPort);
        resolve.onServiceResolved(found);
        // Runs whatever main-thread work the resolve callback posted before the test sends
        // commands.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A media controller's command as Android delivers it to the service's media session: through the session's
     * binder stub (Robolectric's session token reaches no session). args follow the package, pid and uid.
     */
    private static void command(AirPlayService service, String method, ReflectionHelpers.ClassParameter<?>... args) {
        // The session's callback stub is read by reflection from the service's mediaSession field.
        Object stub = ReflectionHelpers.getField(ReflectionHelpers.getField(service, "mediaSession"), "mCbStub");
        // Three leading slots plus the caller's args, so onMediaButton's three args make an array
        // of six.
        ReflectionHelpers.ClassParameter<?>[] all = new ReflectionHelpers.ClassParameter<?>[3 + args.length];
        all[0] = from(String.class, "com.example.remote");
        all[1] = from(int.class, 0);
        all[2] = from(int.class, 0);
        System.arraycopy(args, 0, all, 3, args.length);
        ReflectionHelpers.callInstanceMethod(stub, method, all);
    }

    @Test
    public void mediaSessionCommandsReachTheSenderFoundThroughDacpDiscovery() throws Exception {
        AirPlayService service = started();
        try (ServerSocket sender = sender(204); Socket s = new Socket("127.0.0.1", port)) {
            request(s, REMOTE, null, new byte[0]);
            request(s, "SET_PARAMETER rtsp://127.0.0.1/1 RTSP/1.0", "application/x-dmap-tagged",
                dmap("mlit", dmap("minm", "Song".getBytes(StandardCharsets.UTF_8))));
            senderFound(sender.getLocalPort());
            // The title comes from the minm item inside the mlit DMAP block sent by SET_PARAMETER.
            assertEquals("Song", shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));
            command(service, "onNext");
            command(service, "onPrevious");
            // A play-pause key is a single tap once the double-tap time has passed; the sender plays, so it pauses.
            Intent key = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
            command(service, "onMediaButton", from(Intent.class, key), from(int.class, 0), from(ResultReceiver.class, null));
            // One second of main-looper time lets delayed handling run before the queue is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Queue order follows command order: next, previous, then pause, each with the
            // Active-Remote value.
            assertEquals("/ctrl-int/1/nextitem 1986535575", requests.poll(5, TimeUnit.SECONDS));
            assertEquals("/ctrl-int/1/previtem 1986535575", requests.poll(5, TimeUnit.SECONDS));
            assertEquals("/ctrl-int/1/pause 1986535575", requests.poll(5, TimeUnit.SECONDS));
            assertEquals(false, service.getDacpPlayer().getPlaying().getValue());
        }
        // After the RTSP connection and the sender server close, this waits until no discovery
        // listener is registered, i.e. discovery has been stopped.
        await(() -> nsd.getDiscoveryListeners("_dacp._tcp") == null);
    }

    @Test
    public void failingSenderIsLoggedNotFatal() throws Exception {
        AirPlayService service = started();
        List<String> log = new CopyOnWriteArrayList<>();
        // The callback is a Kotlin function, so the Java lambda must return Unit.INSTANCE.
        service.setLogCallback(line -> {
            log.add(line);
            return Unit.INSTANCE;
        });
        try (ServerSocket sender = sender(500); Socket s = new Socket("127.0.0.1", port)) {
            request(s, REMOTE, null, new byte[0]);
            senderFound(sender.getLocalPort());
            command(service, "onNext");
            // A second command after a failing first one shows a 500 doesn't stop later commands
            // from being sent.
            command(service, "onNext");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("/ctrl-int/1/nextitem 1986535575", requests.poll(5, TimeUnit.SECONDS));
            assertEquals("/ctrl-int/1/nextitem 1986535575", requests.poll(5, TimeUnit.SECONDS));
            // Each check idles the main looper first, so a log line posted there reaches the list.
            await(() -> {
                shadowOf(Looper.getMainLooper()).idle();
                return log.contains("DACP /ctrl-int/1/nextitem to 14B3C0FFEE failed: HTTP 500");
            });
            // The failures leave the server running.
            assertEquals(ServerState.RUNNING, service.getServerState().getValue());
        }
    }
}
