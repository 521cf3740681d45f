/*
 * Composes the cast UI into a ContentComposeView under Robolectric and inspects the node tree by
 * text. Tests click labelled nodes and record which callbacks ran, in order, in a shared list.
 * compose idles the main looper after setContent so composition is complete before any lookup. The
 * transport test runs a small HTTP responder on a background thread that queues each request's
 * path and Active-Remote value. Button clicks are then checked against the exact paths the
 * DacpController sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.github.torlabex.airplay.service.AirPlayService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The home screen, now playing and the player overlay compose through the stand-in, and their controls reach their callbacks. */
@RunWith(RobolectricTestRunner.class)
public class CastComposablesTest {
    /**
     * One list serves every view composed in a test, so the final assertion checks the callbacks
     * across all of them in order.
     */
    private final List<String> calls = new ArrayList<>();

    private static ContentComposeView compose(Function2 content) {
        ContentComposeView view = new ContentComposeView(RuntimeEnvironment.getApplication());
        view.setContent(new ComposableContent(1, true, content));
        // Idling runs any composition work posted to the main looper before the view is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private Function0 call(String name) {
        return () -> calls.add(name);
    }

    private ContentComposeView home(ServerState status, boolean needsPermission, PermissionState action) {
        return compose((c, changed) -> {
            // Each button callback records a fixed name; the receiver name is passed in as "Living
            // Room".
            CastComposables.showReceiverScreen(status, needsPermission, action, "Living Room", Modifier.Companion, call("start"), call("stop"),
                    call("permission"), (Composer) c, 0);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void homeScreenShowsTheNameAndItsButtonRunsTheCallbackOfTheState() {
        ContentComposeView view = home(ServerState.STOPPED, false, PermissionState.GRANTED);
        assertNotNull(view.root.find("Living Room"));
        assertNotNull(view.root.find("Receiver stopped"));
        view.root.click("Start receiver");
        home(ServerState.RUNNING, false, PermissionState.GRANTED).root.click("Stop receiver");
        home(ServerState.RUNNING, true, PermissionState.SETTINGS).root.click("Open settings");
        home(ServerState.STOPPED, true, PermissionState.ASK).root.click("Allow");
        ContentComposeView error = home(ServerState.ERROR, false, PermissionState.GRANTED);
        assertNotNull(error.root.find("Could not start the receiver"));
        error.root.click("Start receiver");
        // Start and Stop follow the server state, both permission buttons run the permission
        // callback, and the ERROR state still offers Start receiver.
        assertEquals(List.of("start", "stop", "permission", "permission", "start"), calls);
    }

    /** A view model with a track and, when service is given, a sender. */
    private static PlaybackViewModel viewModel(TrackInfo track, AirPlayService service) {
        // The flows hold fixed values: volume 0.5 and volume support on, so the sender-volume
        // controls can show.
        MutableStateFlow<TrackInfo> trackInfo = StateFlowKt.MutableStateFlow(track);
        MutableStateFlow<Float> volume = StateFlowKt.MutableStateFlow(0.5f);
        MutableStateFlow<Boolean> supported = StateFlowKt.MutableStateFlow(true);
        return new PlaybackViewModel() {
            @Override
            public AirPlayService getService() {
                return service;
            }

            @Override
            public StateFlow<TrackInfo> getTrackInfo() {
                return trackInfo;
            }

            @Override
            public StateFlow<Float> getClientVolume() {
                return volume;
            }

            @Override
            public StateFlow<Boolean> getClientVolumeSupported() {
                return supported;
            }
        };
    }

    private static ContentComposeView nowPlaying(PlaybackViewModel viewModel) {
        return compose((c, changed) -> {
            CastComposables.INSTANCE.NowPlayingContent(viewModel, (Composer) c, 0);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void nowPlayingShowsTheTrackOrUnknownTrackWithoutControlsWhileNoSenderCanBeControlled() {
        ContentComposeView view = nowPlaying(viewModel(new TrackInfo("Song", "Artist", "Album", null), null));
        assertNotNull(view.root.find("Song"));
        assertNotNull(view.root.find("Artist"));
        // With a null service no sender can be controlled, so no Next button is composed.
        assertNull(view.root.find("Next"));
        // A TrackInfo with no fields falls back to the text "Unknown track".
        assertNotNull(nowPlaying(viewModel(new TrackInfo(), null)).root.find("Unknown track"));
    }

    @Test
    public void transportButtonsSendDacpCommandsToTheSender() throws Exception {
        try (ServerSocket sender = new ServerSocket(0)) {
            BlockingQueue<String> requests = new LinkedBlockingQueue<>();
            // The responder thread ends when try-with-resources closes the server socket, because
            // accept then throws and answer returns.
            Thread remote = new Thread(() -> answer(sender, requests));
            remote.start();
            // "1234567" is the value the responder finds in each request's Active-Remote header.
            DacpController controller = new DacpController("127.0.0.1", sender.getLocalPort(), "1234567", "ABCDEF");
            // Only getDacpController is overridden, so the composables get the controller that
            // talks to the local responder.
            AirPlayService service = new AirPlayService() {
                @Override
                public DacpController getDacpController() {
                    return controller;
                }
            };
            ContentComposeView view = nowPlaying(viewModel(new TrackInfo("Song", "", "", null), service));
                view.root.click("Next");
            // Each poll waits up to 5 s, since the request arrives from another thread.
            assertEquals("/ctrl-int/1/nextitem 1234567", requests.poll(5, TimeUnit.SECONDS));
            view.root.click("Pause");
            assertEquals("/ctrl-int/1/playpause 1234567", requests.poll(5, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
            // After Pause and an idle, the button's label switches to Play.
            assertNotNull(view.root.find("Play"));
            view.root.click("Rewind");
            assertEquals("/ctrl-int/1/beginrew 1234567", requests.poll(5, TimeUnit.SECONDS));
            // One Rewind click sends two requests in order, beginrew and then playresume.
            assertEquals("/ctrl-int/1/playresume 1234567", requests.poll(5, TimeUnit.SECONDS));
            slider(view, "Sender volume").change("Sender volume", 0.8f);
            // Slider value 0.8 is sent as dmcp.volume=80.
            assertEquals("/ctrl-int/1/setproperty?dmcp.volume=80 1234567", requests.poll(5, TimeUnit.SECONDS));
            slider(view, "Receiver volume").change("Receiver volume", 1f);
            shadowOf(Looper.getMainLooper()).idle();
            // Setting receiver volume to 1 shows as "100%" once the looper runs.
            assertNotNull(view.root.find("100%"));
        }
    }

    /** The slider after the label text. */
    private static UiNode slider(ContentComposeView view, String label) {
        UiNode text = view.root.find(label);
        // The slider is taken as the label's next sibling in its parent's children.
        return text.parent.children.get(text.parent.children.indexOf(text) + 1);
    }

    /** Answers each request with 204, queueing its path and Active-Remote. */
    private static void answer(ServerSocket server, BlockingQueue<String> requests) {
        try {
            while (true) {
                try (Socket s = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
                    // The path is the second space-separated token of the request line.
                    String path = in.readLine().split(" ")[1];
                    String remote = null;
                    for (String line; !(line = in.readLine()).isEmpty(); ) {
                        if (line.startsWith("Active-Remote:")) {
                            // 14 is the length of "Active-Remote:", so only the trimmed value is
                            // kept.
                            remote = line.substring(14).trim();
                        }
                    }
                    // A request without the header is queued with "null" as its remote.
                    requests.add(path + " " + remote);
                    OutputStream out = s.getOutputStream();
                    // Each reply is an empty 204 with Content-Length 0, so the client reads no
                    // body.
                    out.write("HTTP/1.1 204 No Content\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                }
            }
        } catch (Exception closed) {
        }
    }

    @Test
    public void overlayShowsTheDebugPanelAndHidesItsControlsUntilATap() {
        MutableStateFlow<String> message = StateFlowKt.MutableStateFlow("");
        // settingFlow returns this same true flow for every key, so the debug panel is shown.
        StateFlow<Object> debugOn = StateFlowKt.MutableStateFlow(true);
        StateFlow<VideoDebugInfo> stats = StateFlowKt.MutableStateFlow(
                new VideoDebugInfo("h264", "1920x1080", 30, 2_500_000L, 900L, 3L, 1500L, "", 0, 0, null, 1));
        CastScreenModel model = new CastScreenModel() {
            @Override
            public StateFlow<String> getStatusMessage() {
                return message;
            }

            @Override
            public StateFlow<Object> settingFlow(PreferenceKey<?> key) {
                return debugOn;
            }

            @Override
            public StateFlow<VideoDebugInfo> getDebugStats() {
                return stats;
            }
        };
        // The video slot holds a plain "video" Text, so the test can find it and tap it.
        ComposableContent video = new ComposableContent(2, true, (Function2) (c, changed) -> {
            TextComposables.text("video", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        });
        ContentComposeView view = compose((c, changed) -> {
            CastComposables.INSTANCE.castScreen(model, video, call("primary"), call("secondary"), (Composer) c, 0);
            return Unit.INSTANCE;
        });
        assertNotNull(view.root.find("video"));
        // The panel shows 30 as fps and 2_500_000 as 2_500_000 / 1_000_000 = 2.5 Mbps.
        assertNotNull(view.root.find("30 fps · 2.5 Mbps"));
        assertNotNull(view.root.find("Clients: 1"));
        assertTrue(view.dump().contains("Filled.Close"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // After 4 s of virtual time the overlay's controls, with their Filled.Close icon, are
        // hidden.
        assertTrue(!view.dump().contains("Filled.Close"));
        view.root.click("video");
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the video and idling shows the controls again.
        assertTrue(view.dump().contains("Filled.Close"));
        message.setValue("Saved");
        shadowOf(Looper.getMainLooper()).idle();
        // A new status message is composed once the looper runs.
        assertNotNull(view.root.find("Saved"));
    }
}
