/*
 * Tests the AirPlay service's video path end to end. A local HttpServer serves a built MP4 and a
 * four-byte stream, and the service listens on a free port stored in preferences. A raw socket
 * then sends HTTP/1.1 requests such as /play, /scrub, /rate, /stop and /playback-info. Positions
 * are asserted after advancing Robolectric's main looper with idleFor, so playback time is virtual
 * rather than wall time. Each test gets its own AppHost and web server, and both are shut down
 * afterward.
 */
package io.github.torlabex.airplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.service.AirPlayService.PlaybackInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Pair;
import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import unnamed.AirPlayViewModel;
import unnamed.ScrubController;
import unnamed.SeekByTask;
import unnamed.VideoPlayer;

/** Video sessions: senders' play, scrub, rate, stop and playback-info requests driving the service's player. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlaybackTest {
    private final AppHost host = new AppHost();
    /**
     * The port is found by opening and closing a ServerSocket on port 0, then written to
     * preferences before the service starts and reused by every socket the tests open.
     */
    private final int port = freePort();
    private HttpServer web;
    private String base;

    /** A 10 s MP4 header: ftyp, then moov with mvhd (timescale 1000) and a 1280x720 video track, then mdat. */
    static byte[] clip() {
        ByteBuffer mvhd = ByteBuffer.allocate(100);
        // Timescale 1000 goes at body offset 12 and duration 10000 at offset 16, so the clip lasts
        // 10000 / 1000 = 10 s, which the tests see as "duration: 10.000" and 10_000 ms.
        mvhd.putInt(12, 1000).putInt(16, 10_000);
        ByteBuffer tkhd = ByteBuffer.allocate(84);
        // Width and height are 16.16 fixed point, so 1280 << 16 reads back as 1280.0; the play
        // test expects the pair (1280, 720).
        tkhd.putInt(76, 1280 << 16).putInt(80, 720 << 16);
        byte[] moov = box("moov", box("mvhd", mvhd.array()), box("trak", box("tkhd", tkhd.array())));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(box("ftyp", "isom".getBytes(StandardCharsets.US_ASCII)));
        // The 4096-byte mdat is written before moov, so moov sits at the end of the file after the
        // media data.
        out.writeBytes(box("mdat", new byte[4096]));
        out.writeBytes(moov);
        return out.toByteArray();
    }

    /**
     * Each box is a 4-byte big-endian size that counts its own 8-byte header, then the 4-byte
     * ASCII type, then the parts joined; ftyp holding "isom" comes out 12 bytes long.
     */
    private static byte[] box(String type, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] p : parts) body.writeBytes(p);
        return ByteBuffer.allocate(8 + body.size()).putInt(8 + body.size())
            .put(type.getBytes(StandardCharsets.US_ASCII)).put(body.toByteArray()).array();
    }

    @Before
    public void serve() throws IOException {
        // Binding to port 0 lets the system pick a port, so base is built from the real port after
        // start.
        web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/clip.mp4", clip());
        // These four bytes give the service a stream with no duration, which the live-stream test
        // expects to be reported as live with duration 0.
        serve("/live.ts", new byte[] {0x47, 0, 0, 0});
        web.start();
        base = "http://127.0.0.1:" + web.getAddress().getPort();
    }

    private void serve(String path, byte[] content) {
        web.createContext(path, exchange -> {
            // The response length is declared exactly, so the client reads the full body and the
            // exchange ends when the stream closes.
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        });
    }

    @After
    public void tearDown() {
        host.shutdown();
        web.stop(0);
    }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private AirPlayService started() {
        // commit writes synchronously, so the port is stored before the service is created and
        // started.
        host.app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("server_port", port).commit();
        AirPlayService service = host.service();
        service.startServer();
        return service;
    }

    /** Sends one HTTP request; the status line, and the body after a blank line when there is one. */
    private static String request(Socket s, String head, String body) throws IOException {
        byte[] content = body.getBytes(StandardCharsets.UTF_8);
        // Content-Type is sent only with a body, but Content-Length is always sent and is 0 for
        // bodyless requests such as GET /scrub.
        String text = head + " HTTP/1.1\r\n" + (body.isEmpty() ? "" : "Content-Type: text/parameters\r\n")
            + "Content-Length: " + content.length + "\r\n\r\n";
        s.getOutputStream().write(text.getBytes(StandardCharsets.US_ASCII));
        s.getOutputStream().write(content);
        InputStream in = s.getInputStream();
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        while (!response.toString().endsWith("\r\n\r\n")) response.write(in.read());
        String[] lines = response.toString().split("\r\n");
        // This expects Content-Length to be the last header of the reply; any other last line
        // breaks the parse.
        int length = Integer.parseInt(lines[lines.length - 1].substring("Content-Length: ".length()));
        String reply = new String(in.readNBytes(length), StandardCharsets.UTF_8);
        // A reply with no body returns just "HTTP/1.1 200 OK"; otherwise the status line, a blank
        // line and the body are joined with newlines.
        return reply.isEmpty() ? lines[0] : lines[0] + "\n\n" + reply;
    }

    /** Runs the main looper's due tasks until condition holds (the player opens on a thread of its own). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The loop runs at most 300 rounds of 10 ms, about 3 s of real time, idling the main
        // looper each round; the final assert fails if the condition never held.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void advance(int seconds) {
        // Moves the looper's virtual clock forward and runs every task due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void playRequestPlaysTheUrlAndSendersControlIt() throws Exception {
        AirPlayService service = started();
        String url = base + "/clip.mp4";
        try (Socket s = new Socket("127.0.0.1", port)) {
            // Start-Position 0.2 is a fraction of the 10 s clip: playback starts at 2 s, so one
            // second later /scrub reports 3.000.
            assertEquals("HTTP/1.1 200 OK", request(s, "POST /play", "Content-Location: " + url + "\r\nStart-Position: 0.2\r\n"));
            assertTrue(service.getVideoPlaybackActive().getValue());
            assertEquals("clip.mp4", service.getVideoTitle().getValue());
            assertEquals(url, service.getVideoLocation().getValue());
            await(() -> !service.videoSessionPending());
            assertEquals(new Pair<>(1280, 720), service.getVideoPlaybackSize().getValue());
            advance(1);
            assertEquals("HTTP/1.1 200 OK\n\nduration: 10.000\nposition: 3.000\n", request(s, "GET /scrub", ""));
            // Rate 0 pauses, so the next second does not move the clock; the scrub to 7.5 then
            // reports position 7.500 with rate 0.0.
            request(s, "POST /rate?value=0", "");
            advance(1);
            request(s, "POST /scrub?position=7.5", "");
            assertEquals("HTTP/1.1 200 OK\n\nduration: 10.000\nposition: 7.500\nrate: 0.0\nreadyToPlay: 1\nplaybackBufferEmpty: 0\n",
                request(s, "GET /playback-info", ""));
            // Seeking to 1000 ms at speed 2 and then resuming gives 1000 + 2 × 1000 = 3000 ms
            // after one second.
            service.seekVideoTo(1000);
            service.setVideoSpeed(2f);
            request(s, "POST /rate?value=1", "");
            advance(1);
            assertTrue(request(s, "GET /playback-info", "").contains("position: 3.000\nrate: 2.0\n"));
            PlaybackInfo info = service.getVideoPlaybackInfo().getValue();
            assertEquals(3000L, info.position);
            assertEquals(10_000L, info.duration);
            assertTrue(info.playing);
            // At twice the speed the last 7 s take 3.5 s; the video then ends at its duration.
            advance(4);
            info = service.getVideoPlaybackInfo().getValue();
            // The position stops at the 10000 ms duration rather than running past it, and playing
            // turns false.
            assertEquals(10_000L, info.position);
            assertFalse(info.playing);
            assertEquals("HTTP/1.1 200 OK", request(s, "POST /stop", ""));
            assertFalse(service.getVideoPlaybackActive().getValue());
            // After /stop, /playback-info still answers but reports readyToPlay 0.
            assertTrue(request(s, "GET /playback-info", "").contains("readyToPlay: 0"));
        }
    }

    @Test
    public void mediaKeysSeekOnThePlayersHandlerAndScrubbingHoldsTheClock() throws Exception {
        AirPlayService service = started();
        service.startUrlPlayback(base + "/clip.mp4", 0f, "DLNA");
        await(() -> !service.videoSessionPending());
        VideoPlayer player = service.getAirPlayVideoPlayer();
        // The seek runs on the player's own handler; while scrubbing is set, two seconds leave the
        // position at 5000, and once scrubbing ends one second adds 1000 ms to reach 6000.
        player.handler.post(new SeekByTask(player, 5_000L, (byte) 2));
        service.setVideoScrubbing(true);
        advance(2);
        assertEquals(5_000L, service.getVideoPlaybackInfo().getValue().position);
        service.setVideoScrubbing(false);
        advance(1);
        assertEquals(6_000L, service.getVideoPlaybackInfo().getValue().position);
    }

    @Test
    public void overlayScrubSeeksTheServicesPlayer() throws Exception {
        AirPlayService service = started();
        service.startUrlPlayback(base + "/clip.mp4", 0f, "DLNA");
        await(() -> !service.videoSessionPending());
        AirPlayViewModel vm = new AirPlayViewModel(host.app);
        vm.airPlayService = service;
        vm.syncFromService();
        ScrubController scrub = new ScrubController(vm);
        scrub.startScrub();
        // The scrub goes through the view model that syncFromService tied to the service, so the
        // service's player reports the new 7500 ms.
        scrub.scrubTo(7_500L);
        advance(1);
        assertEquals(7_500L, service.getVideoPlaybackInfo().getValue().position);
        // A target of 60000 ms, past the 10 s clip, lands at the 10000 ms duration.
        scrub.scrubTo(60_000L);
        assertEquals(10_000L, service.getVideoPlaybackInfo().getValue().position);
        scrub.endScrub();
        // Ending the scrub publishes the last position, 10000, on the view model's seekFlow.
        assertEquals(Long.valueOf(10_000L), vm.seekFlow.getValue());
        vm.clear();
    }

    @Test
    public void streamWithoutDurationIsLiveAndOverlayLaunchBringsTheAppUp() throws Exception {
        // Both the overlay_launch preference and the overlay permission are set here, so starting
        // a video brings MainActivity up.
        host.app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("overlay_launch", true).commit();
        ShadowSettings.setCanDrawOverlays(true);
        AirPlayService service = started();
        try (Socket s = new Socket("127.0.0.1", port)) {
            request(s, "POST /play", "Content-Location: " + base + "/live.ts\r\n");
        }
        await(() -> !service.videoSessionPending());
        PlaybackInfo info = service.getVideoPlaybackInfo().getValue();
        assertTrue(info.live);
        assertEquals(0L, info.duration);
        Intent launched = shadowOf(host.app).getNextStartedActivity();
        assertEquals("io.github.torlabex.airplay.MainActivity", launched.getComponent().getClassName());
        // The activity is launched from the application context, which on Android needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((launched.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void urlThatCannotBeOpenedEndsTheSessionWithAMessage() throws Exception {
        AirPlayService service = started();
        List<String> log = new ArrayList<>();
        service.setLogCallback(line -> {
            log.add(line);
            return Unit.INSTANCE;
        });
        // No context is registered for this path, so the server answers 404; the session is active
        // at once and ends only after the open fails on the player's thread.
        service.startUrlPlayback(base + "/missing.mp4", 0f, "DLNA");
        assertTrue(service.getVideoPlaybackActive().getValue());
        await(() -> !service.getVideoPlaybackActive().getValue());
        // One more idle runs the toast posted when the session ended.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Could not play the video.", ShadowToast.getTextOfLatestToast());
        assertTrue(log.toString(), log.stream().anyMatch(l -> l.startsWith("Could not play " + base + "/missing.mp4: ") && l.contains("HTTP 404")));
    }
}
