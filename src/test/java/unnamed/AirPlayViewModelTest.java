/*
 * Tests the view model against a real AirPlayService under Robolectric. The constructor stores a
 * free port and routes service log lines into the view model. It also launches followService in
 * the view model's scope, so service state reaches the view model's flows only after the main
 * looper runs. The tests cover starting and stopping the server with a live connection, preference
 * flows, the log list and its file with export and clear, log-file trimming, the logs screen's
 * buttons and speed-step bounds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import io.github.torlabex.airplay.AppHost;
import io.github.torlabex.airplay.service.AirPlayService;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The view model: following the service, server start/stop, preferences, the log list and file. */
@RunWith(RobolectricTestRunner.class)
public class AirPlayViewModelTest {
    private final AppHost host = new AppHost();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Field initializers run in order before the constructor body, so the service and view model
     * both exist when the constructor wires them together.
     */
    private final AirPlayService service = host.service();
    private final AirPlayViewModel vm = new AirPlayViewModel(app);

    public AirPlayViewModelTest() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            // The port comes from a socket that is closed right away, so the service can bind it
            // later.
            app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("server_port", s.getLocalPort()).commit();
        }
        vm.airPlayService = service;
        // What the activity does while bound: the log callback, and the sync loop in its scope.
        service.setLogCallback(line -> {
            vm.appendLog(line);
            return Unit.INSTANCE;
        });
        Function2<CoroutineScope, Continuation<? super Unit>, Object> follow = (scope, c) -> vm.followService(c);
        // followService runs as a coroutine in the view model's scope and keeps copying service
        // state until vm.clear cancels that scope in tearDown.
        BuildersKt.launch(vm.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, follow);
    }

    @After
    public void tearDown() {
        vm.clear();
        host.shutdown();
    }

    private static void idle() {
        // Assertions on view-model flows follow this idle, since those flows change only when the
        // collecting coroutine runs on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    }

    @Test
    public void followsTheServiceAndStartsAndStopsIt() throws Exception {
        assertEquals(ServerState.STOPPED, vm.serverState.flow.getValue());
        vm.startServer();
        assertEquals(ServerState.RUNNING, service.getServerState().getValue());
        idle();
        assertEquals(ServerState.RUNNING, vm.serverState.flow.getValue());
        int port = (Integer) vm.observePreference(PreferenceKeys.SERVER_PORT).getValue();
        try (Socket sender = new Socket("127.0.0.1", port)) {
            // Polls up to 200 × 10 ms for the service to count the accepted socket, then idles so
            // the count reaches the view model.
            for (int i = 0; i < 200 && service.getConnectionCount().getValue() == 0; i++) Thread.sleep(10);
            idle();
            assertEquals((Object) 1, vm.connectionCount.flow.getValue());
        }
        vm.stopServer();
        assertEquals(ServerState.STOPPED, service.getServerState().getValue());
        idle();
        assertEquals(ServerState.STOPPED, vm.serverState.flow.getValue());
        // Stopping the server also resets the mirrored connection count to 0.
        assertEquals((Object) 0, vm.connectionCount.flow.getValue());
    }

    @Test
    public void preferenceFlowFollowsWrites() {
        assertEquals(true, vm.observePreference(PreferenceKeys.AUTO_START).getValue());
        vm.writePreference(PreferenceKeys.AUTO_START, false);
        vm.writePreference(PreferenceKeys.SERVER_PORT, 80);
        idle();
        assertEquals(false, vm.observe(PreferenceKeys.AUTO_START).getValue());
        // A write of 80 reads back as a port of at least 1024.
        assertTrue((Integer) vm.observePreference(PreferenceKeys.SERVER_PORT).getValue() >= 1024);
    }

    @Test
    public void serviceLogLinesReachTheListAndTheFileAndSurviveClearEmptiesBoth() throws IOException {
        vm.startServer();
        vm.stopServer();
        idle();
        // Here getPrefsStateFlow holds the log lines, fed by the log callback set in the
        // constructor.
        List<?> lines = (List<?>) vm.getPrefsStateFlow().getValue();
        assertTrue(lines.toString(), lines.stream().anyMatch(l -> l.toString().contains("listening on port")));
        assertTrue(lines.toString(), lines.contains("Receiver stopped"));
        File file = new File(app.getFilesDir(), "airplay_logs.txt");
        assertEquals(lines, Files.readAllLines(file.toPath()));

        AirPlayViewModel again = new AirPlayViewModel(app);
        // A new view model reads the same lines back from airplay_logs.txt.
        assertEquals(lines, again.getPrefsStateFlow().getValue());

        again.exportLogs();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the file's lines joined with "\n", with no trailing newline.
        assertEquals(String.join("\n", Files.readAllLines(file.toPath())), send.getStringExtra(Intent.EXTRA_TEXT));

        again.clearLogs();
        assertEquals(List.of(), again.getPrefsStateFlow().getValue());
        // clearLogs empties both the in-memory list and the file, which drops to 0 bytes.
        assertEquals(0, file.length());
        again.clear();
    }

    @Test
    public void logFileKeepsTheLastLines() throws IOException {
        File file = new File(app.getFilesDir(), "airplay_logs.txt");
        LogWriter writer = new LogWriter();
        for (int i = 0; i < 2 * 9999; i++) writer.append(file, "line " + i);
        List<String> kept = Files.readAllLines(file.toPath());
        assertEquals(9999, kept.size());
        assertEquals("line 19997", kept.get(9998));
        assertFalse(new AirPlayViewModel(app).getLogLines().contains("line 9998"));
    }

    @Test
    public void logsScreenShowsTheLinesAndItsButtonsWork() {
        vm.appendLog("first line");
        ContentComposeView view = new ContentComposeView(app);
        view.setContent(new ComposableContent(1, true, new LogsScreen(vm, 0)));
        vm.appendLog("second line");
        idle();
        // The Export and Clear buttons come first, then the lines in append order, including the
        // line appended after setContent once the looper idles.
        assertEquals("Column\n  Button onClick\n    Text \"Export\"\n  Button onClick\n    Text \"Clear\"\n"
            + "  Text \"first line\"\n  Text \"second line\"\n", view.root.children.get(0).dump());
        view.root.click("Export");
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
        view.root.click("Clear");
        idle();
        // After Clear and an idle, the line is gone from the composed tree.
        assertEquals(null, view.root.find("first line"));
    }

    @Test
    public void speedStepsStayWithinBounds() {
        float[] speed = new float[1];
        FloatSetter setter = value -> speed[0] = value;
        new SliderAction(setter, 0.25f, (byte) 1).invoke();
        // From 0.25 the action sets 0.2, and from 3.95 it sets 4.0; the 1e-6 tolerance absorbs
        // float rounding.
        assertEquals(0.2f, speed[0], 1e-6);
        new SliderAction(setter, 3.95f, (byte) 2).invoke();
        assertEquals(4.0f, speed[0], 1e-6);
    }
}
